/*
 * Sets up the screen backed by RegisterViewModel. It seeds the view model's code text from a
 * default string, then builds the tip text as a SpannableString with two clickable, recoloured
 * ranges. Each range opens the web destination with its own title string and raw document.
 * LinkMovementMethod routes taps on the TextView to those spans, and the view model's events go to
 * a FragmentObserver once the view exists.
 */
package com.lorravex.android.ui.login;

import base.BaseFragment;
import base.BaseViewModel;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.os.BundleKt;

import com.lorravex.android.R;

import account.RegisterViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.TuplesKt;

import observer.FragmentObserver;

import databinding.FragmentRegisterBinding;

public final class RegisterFragment extends BaseFragment {

    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
            new RegisterViewModelProvider(this, null, null));

    public final RegisterViewModel getViewModel() {
        return (RegisterViewModel) viewModel.getValue();
    }

    public FragmentRegisterBinding binding;
    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentRegisterBinding.inflate(inflater);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setViewModel(getViewModel());
        // Runs on every onCreateView, so a recreated view starts again from the default resource
        // text.
        getViewModel().setCode(requireContext().getResources().getString(R.string.register_code_default));
        getViewModel().getCodeSource().bindTo(getViewModel().getCode());
        Context requireContext = requireContext();
        // The span ranges below are fixed character offsets into this resource text. If a
        // translation or an edit moves the words, the links land on different characters, and text
        // shorter than 20 characters makes setSpan throw IndexOutOfBoundsException.
        String string = requireContext.getResources().getString(R.string.register_tip1);
        SpannableString spannableString = new SpannableString(string);
        // With SPAN_EXCLUSIVE_EXCLUSIVE, text inserted at either edge of a range stays outside the
        // link.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Passes the same title and raw resource ids as case 2 of the login dialog result,
                // so the change must be made in both places.
                RegisterFragment.this.navigate(R.id.navigation_sport_web,
                        BundleKt.bundleOf(TuplesKt.to("title", R.string.my_setting_tip1),
                                TuplesKt.to("url", R.raw.register)));
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // super applies the default link styling from the TextPaint; only the underline is
                // then switched off.
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        }, 7, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The colour span covers the same 7..13 range as the clickable span, so the two ranges
        // must be changed together.
        spannableString.setSpan(new ForegroundColorSpan(requireContext().getResources().getColor(R.color.f4D8DD7)), 7, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The second link covers characters 14..19, leaving index 13 between the two ranges
        // unlinked.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Same target and arguments as case 3 of the login dialog result.
                RegisterFragment.this.navigate(R.id.navigation_sport_web,
                        BundleKt.bundleOf(TuplesKt.to("title", R.string.my_setting_tip2),
                                TuplesKt.to("url", R.raw.register_private)));
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        }, 14, 20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Colours the same 14..20 range as the second clickable span.
        spannableString.setSpan(new ForegroundColorSpan(requireContext().getResources().getColor(R.color.f4D8DD7)), 14, 20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tipText.setText(spannableString);
        // Without a movement method, the TextView never dispatches taps to the ClickableSpan
        // onClick handlers.
        binding.tipText.setMovementMethod(LinkMovementMethod.getInstance());
        View root = binding.getRoot();
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Tied to the view lifecycle, so each recreated view has exactly one observer.
        getViewModel().getEvents().observe(getViewLifecycleOwner(), new FragmentObserver(this));
    }

    @NonNull
    @Override
    public BaseViewModel getBaseViewModel() {
        return getViewModel();
    }
}
