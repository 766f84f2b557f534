/*
 * Sets up the screen backed by LoginViewModel: it binds the layout, passes the code hint and
 * format strings to the view model and, while the stored "first" flag is unset or true, shows the
 * privacy dialog. It also listens for the "loginDialog" fragment result, and depending on the int
 * under "key" it either finishes the host activity or navigates to the web destination with a
 * title string and a raw resource. The view model and AppPreferences are both resolved lazily, on
 * the first read of their fields.
 */
package com.lorravex.android.ui.login;

import base.BaseFragment;
import base.BaseViewModel;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentKt;

import com.lorravex.android.R;

import account.LoginViewModel;
import account.PrivacyDialog;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

import observer.FragmentObserver;

import databinding.FragmentLoginBinding;

import storage.AppPreferences;

public final class LoginFragment extends BaseFragment {

    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
            new LoginViewModelProvider(this, null, null));

    public final LoginViewModel getViewModel() {
        return (LoginViewModel) viewModel.getValue();
    }

    public FragmentLoginBinding binding;
    /**
     * Resolved through PreferencesProvider with this fragment as the ComponentCallbacks; it is
     * only read for the "first" check in onCreateView.
     */
    public final Lazy preferences = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
            new PreferencesProvider(this, null, null));

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentLoginBinding.inflate(inflater);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setViewModel(getViewModel());
        getViewModel().setCodeHint(requireContext().getResources().getString(R.string.login_get_code_hint));
        getViewModel().getCodeSource().bindTo(getViewModel().getCodeHint());
        // Only the format string is passed to the view model here; unlike the hint, it is not
        // bound to the code source.
        getViewModel().setCodeFormat(requireContext().getResources().getString(R.string.login_code_format));
        // The privacy dialog is shown while the "first" flag is still set
        // A dialog the fragment manager restored after a rotation is not shown a second time.
        if (((AppPreferences) preferences.getValue()).getSharedPreferences().getBoolean("first", true)
                && getParentFragmentManager().findFragmentByTag(
                        Reflection.getOrCreateKotlinClass(PrivacyDialog.class).getSimpleName()) == null) {
            // The tag passed here must stay equal to the one used in the findFragmentByTag check
            // above, or a restored dialog would not be found and a second one would be shown.
            new PrivacyDialog().show(getParentFragmentManager(),
                    Reflection.getOrCreateKotlinClass(PrivacyDialog.class).getSimpleName());
        }
        View root = binding.getRoot();
        return root;
    }

    /**
     * The framework recreates fragments through a public no-argument constructor, so this one must
     * stay.
     */
    public LoginFragment() {
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered with the view lifecycle owner, so an observer is dropped together with its
        // view and is not added twice when the view is recreated.
        getViewModel().getEvents().observe(getViewLifecycleOwner(), new FragmentObserver(this));
        // Result of the privacy dialog: 1 closes the screen, 2 and 3 open the linked documents
        FragmentKt.setFragmentResultListener(this, "loginDialog", (s, bundle) -> {
            // getInt returns 0 when "key" is missing, and 0 falls through to the default branch
            // and does nothing.
            switch (bundle.getInt("key")) {
                case 1:
                    // getActivity is null once the fragment is detached, so finishing is skipped
                    // in that case.
                    final Activity activity = getActivity();
                    if (activity != null) {
                        activity.finish();
                    }
                    break;
                case 2:
                    // Both values are resource ids, not text: title is a string id and url is the
                    // id of a raw resource that the web destination has to load itself.
                    navigate(R.id.navigation_sport_web,
                            BundleKt.bundleOf(TuplesKt.to("title", R.string.my_setting_tip1),
                                    TuplesKt.to("url", R.raw.register)));
                    break;
                case 3:
                    navigate(R.id.navigation_sport_web,
                            BundleKt.bundleOf(TuplesKt.to("title", R.string.my_setting_tip2),
                                    TuplesKt.to("url", R.raw.register_private)));
                    break;
                default:
                    break;
            }
            // The listener is a Kotlin function type, so the Java lambda must return
            // Unit.INSTANCE.
            return Unit.INSTANCE;
        });
    }

    @NonNull
    @Override
    public BaseViewModel getBaseViewModel() {
        return getViewModel();
    }
}
