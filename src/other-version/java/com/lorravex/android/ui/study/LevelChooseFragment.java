/*
 * Shows a list of levels to choose from. A mode flag from the arguments is put into the view
 * model, and loading is started. Once the view exists, one observer follows levelList for the
 * view's lifetime.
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

import databinding.LevelChooseBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;

import observer.FragmentObserver;

import viewmodel.LevelChooseHelper;
import viewmodel.LevelChooseViewModel;

public final class LevelChooseFragment extends BaseFragment {

    public LevelChooseBinding binding;

    public LevelChooseHelper helper;

    public static final int DEFAULT_STATE = 0;

    /**
     * Created once, on the first getValue under a lock; every accessor returns this same view
     * model.
     */
    public final Lazy<LevelChooseViewModel> viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
            () -> (LevelChooseViewModel) sd.a_2.a(this, null,
                    Reflection.getOrCreateKotlinClass(LevelChooseViewModel.class), null));

    public final LevelChooseViewModel getViewModel() {
        return viewModelLazy.getValue();
    }

    @Override
    public BaseViewModel getBaseViewModel() {
        return getViewModel();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = LevelChooseBinding.inflate(inflater);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setViewModel(getViewModel());
        // With no arguments the mode is null. With arguments but no data key, getBoolean returns
        // false, so null and false are distinct inputs. The mode is set before loadData, so its
        // value is already in place when loading runs.
        getViewModel().chooseMode.i(getArguments() == null ? null : getArguments().getBoolean("data"));
        getViewModel().loadData();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getViewModel().levelList.e(getViewLifecycleOwner(), new FragmentObserver(this));
    }
}
