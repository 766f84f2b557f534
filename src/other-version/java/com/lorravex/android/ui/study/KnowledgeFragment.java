/*
 * Shows the knowledge list. The layout is bound to a lazily created view model, and onViewCreated
 * attaches one observer, built with this fragment, to the view model's knowledgeList.
 */
package com.lorravex.android.ui.study;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import base.BaseFragment;
import base.BaseViewModel;

import databinding.KnowledgeBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;

import observer.FragmentObserver;

import viewmodel.KnowledgeViewModel;

public final class KnowledgeFragment extends BaseFragment {

    public KnowledgeBinding binding;

    public static final int DEFAULT_STATE = 0;

    /**
     * Created once, on the first getValue under a lock; getViewModel and getBaseViewModel both
     * return this same instance.
     */
    public final Lazy<KnowledgeViewModel> viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
            () -> (KnowledgeViewModel) sd.a_2.a(this, null,
                    Reflection.getOrCreateKotlinClass(KnowledgeViewModel.class), null));

    public final KnowledgeViewModel getViewModel() {
        return viewModelLazy.getValue();
    }

    @Override
    public BaseViewModel getBaseViewModel() {
        return getViewModel();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = KnowledgeBinding.inflate(inflater);
        // The binding is given the view lifecycle owner, so it follows the view rebuilt on each
        // onCreateView rather than the longer-lived fragment.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setViewModel(getViewModel());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Observes with the view lifecycle owner, as the binding above does.
        getViewModel().knowledgeList.e(getViewLifecycleOwner(), new FragmentObserver(this));
    }
}
