/*
 * Sets up the screen backed by ForgetViewModel: it inflates the data-binding layout, attaches the
 * view model, seeds its code text from a string resource and routes the view model's events to a
 * FragmentObserver once the view exists. The view model is created on the first read of the
 * viewModel field, and every getter returns that same instance, so the binding, the event stream
 * and the base class all share one object.
 */
package com.lorravex.android.ui.login;

import base.BaseFragment;
import base.BaseViewModel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.lorravex.android.R;

import account.ForgetViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import observer.FragmentObserver;

import databinding.FragmentForgetBinding;

public final class ForgetFragment extends BaseFragment {

    /**
     * SYNCHRONIZED makes the initializer run at most once, even if several threads read the value
     * at the same time.
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
            new ForgetViewModelInitializer(this, null, null));

    public final ForgetViewModel getViewModel() {
        return (ForgetViewModel) viewModel.getValue();
    }

    public FragmentForgetBinding binding;
    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentForgetBinding.inflate(inflater);
        // Using the view's lifecycle rather than the fragment's stops bound LiveData updates when
        // the view is destroyed, for example while the fragment sits on the back stack.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setViewModel(getViewModel());
        // Runs on every onCreateView, so a recreated view starts again from the default resource
        // text.
        getViewModel().setCode(requireContext().getResources().getString(R.string.register_code_default));
        getViewModel().getCodeSource().bindTo(getViewModel().getCode());
        View root = binding.getRoot();
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered here with the view lifecycle owner, so each recreated view gets one observer
        // and the old one is removed with the old view.
        getViewModel().getEvents().observe(getViewLifecycleOwner(), new FragmentObserver(this));
    }

    @NonNull
    @Override
    public BaseViewModel getBaseViewModel() {
        return getViewModel();
    }
}
