/*
 * Hosts a screen bound to SettingViewModel. onCreateView inflates the layout and binds it to the
 * lazily resolved view model without starting any load. onViewCreated observes the tips LiveData
 * with StateObserver and listens for "tipDialog" fragment results, dispatching a SettingTipAction
 * when the result carries the tip flag. The view model comes from Koin through
 * SettingViewModelInitializer and is also returned to BaseFragment by getViewModel.
 */
package com.lorravex.android.ui.my;

import base.BaseFragment;
import base.BaseViewModel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import viewmodel.ResultArgs;
import viewmodel.SettingTipAction;
import viewmodel.SettingViewModel;
import viewmodel.StateObserver;

import kotlin.jvm.functions.Function2;

import androidx.fragment.app.FragmentKt;

import java.util.Objects;

import databinding.FragmentMySettingBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class MySettingFragment extends BaseFragment {
    public static final int DEFAULT_INDEX;
    public FragmentMySettingBinding binding;
    /**
     * SYNCHRONIZED lazy: SettingViewModel is resolved from Koin once, on first access, and scoped
     * to this fragment's ViewModelStore.
     */
    public final Lazy viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new SettingViewModelInitializer(this, null, null));

    static {
        DEFAULT_INDEX = 0;
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        int viewModelId = FragmentMySettingBinding.VIEW_MODEL_ID;
        DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
        // Inflated without a parent, because the fragment framework attaches the returned root
        // view.
        FragmentMySettingBinding inflate = FragmentMySettingBinding.inflate(layoutInflater, (ViewGroup) null, false, null);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater)");
        this.binding = inflate;
        // Bound LiveData follows the view lifecycle, so updates stop when the view is destroyed.
        inflate.setLifecycleOwner(getViewLifecycleOwner());
        FragmentMySettingBinding fragmentMySettingBinding = this.binding;
        if (fragmentMySettingBinding != null) {
            fragmentMySettingBinding.setViewModel(getSettingViewModel());
            SettingViewModel settingViewModel = getSettingViewModel();
            // Throws NullPointerException if the lazy lookup yielded null; the instance is not
            // otherwise used here.
            Objects.requireNonNull(settingViewModel);
            FragmentMySettingBinding fragmentMySettingBinding2 = this.binding;
            if (fragmentMySettingBinding2 != null) {
                View root = fragmentMySettingBinding2.getRoot();
                Intrinsics.checkNotNullExpressionValue(root, "mBinding.root");
                return root;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        throw null;
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Observing against the view lifecycle owner removes this observer with the view, so
        // recreated views do not accumulate observers.
        getSettingViewModel().tips.observe(getViewLifecycleOwner(), new StateObserver(this));
        // A listener registered again under "tipDialog" on a recreated view replaces the previous
        // one, and results arrive only while the fragment is at least started.
        FragmentKt.setFragmentResultListener(this, "tipDialog", new Function2<String, Bundle, Unit>() {
            public Unit invoke(String requestKey, Bundle bundle) {
                // The action is dispatched only when ResultArgs.hasFlag reports the "tip_key" flag
                // in the result bundle; any other result is ignored.
                if (ResultArgs.hasFlag(requestKey, "$noName_0", bundle, "bundle", "tip_key")) {
                    MySettingFragment mySettingFragment = MySettingFragment.this;
                    int defaultIndex = MySettingFragment.DEFAULT_INDEX;
                    SettingViewModel settingViewModel = mySettingFragment.getSettingViewModel();
                    // SettingTipAction receives the same view model that dispatches it.
                    settingViewModel.dispatch(new SettingTipAction(settingViewModel));
                }
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public BaseViewModel getViewModel() {
        return getSettingViewModel();
    }

    /**
     * Each call returns the single instance held by the lazy property.
     */
    public final SettingViewModel getSettingViewModel() {
        return (SettingViewModel) viewModelLazy.getValue();
    }
}
