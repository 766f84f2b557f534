/*
 * Hosts a screen bound to ShareViewModel. onCreateView inflates the layout, binds the lazily
 * resolved view model and returns the root without triggering a load. onViewCreated subscribes to
 * shareEvent for the lifetime of the view. The view model comes from Koin via
 * ShareViewModelInitializer and is handed to BaseFragment by getViewModel.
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

import viewmodel.ShareViewModel;

import java.util.Objects;

import databinding.FragmentShareBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

public final class ShareFragment extends BaseFragment {
    public static final int DEFAULT_INDEX;
    public FragmentShareBinding binding;
    /**
     * SYNCHRONIZED lazy: ShareViewModel is looked up once, on the first getShareViewModel call, in
     * this fragment's ViewModelStore.
     */
    public final Lazy viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ShareViewModelInitializer(this, null, null));

    static {
        DEFAULT_INDEX = 0;
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        int viewModelId = FragmentShareBinding.VIEW_MODEL_ID;
        DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
        FragmentShareBinding inflate = FragmentShareBinding.inflate(layoutInflater, (ViewGroup) null, false, null);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater)");
        this.binding = inflate;
        // Binding updates follow the view lifecycle and stop when the view is destroyed.
        inflate.setLifecycleOwner(getViewLifecycleOwner());
        FragmentShareBinding fragmentShareBinding = this.binding;
        if (fragmentShareBinding != null) {
            fragmentShareBinding.setViewModel(getShareViewModel());
            ShareViewModel shareViewModel = getShareViewModel();
            // Fails fast with NullPointerException if the lazy lookup produced null.
            Objects.requireNonNull(shareViewModel);
            FragmentShareBinding fragmentShareBinding2 = this.binding;
            if (fragmentShareBinding2 != null) {
                View root = fragmentShareBinding2.getRoot();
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
        // The subscription is tied to the view lifecycle owner, so it ends with the view.
        getShareViewModel().shareEvent.observe(getViewLifecycleOwner(), shareEvent -> {
        });
    }

    /**
     * Returns the same instance that getShareViewModel yields, so BaseFragment and this fragment
     * share it.
     */
    @Override
    public BaseViewModel getViewModel() {
        return getShareViewModel();
    }

    public final ShareViewModel getShareViewModel() {
        return (ShareViewModel) viewModelLazy.getValue();
    }
}
