/*
 * Shows honors in a three-column grid backed by HonorViewModel, which comes lazily from Koin
 * through HonorViewModelInitializer. onCreateView inflates the data-binding layout, binds the view
 * model, installs the grid adapter and then starts load. onViewCreated subscribes to the honors
 * and state LiveData against the view lifecycle, so the observers are dropped when the view is
 * destroyed. getViewModel hands the same instance to BaseFragment.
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
import androidx.recyclerview.widget.GridLayoutManager;

import viewmodel.HonorViewModel;
import viewmodel.StateObserver;

import adapter.HonorAdapter;

import databinding.FragmentMyHonorBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

public final class MyHonorFragment extends BaseFragment {
    public static final int DEFAULT_INDEX;
    public HonorAdapter adapter;
    public FragmentMyHonorBinding binding;
    /**
     * SYNCHRONIZED lazy: the initializer runs at most once, on the first getHonorViewModel call,
     * and concurrent callers wait for that single result. The fragment itself is the
     * ViewModelStoreOwner.
     */
    public final Lazy viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new HonorViewModelInitializer(this, null, null));

    static {
        DEFAULT_INDEX = 0;
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        int viewModelId = FragmentMyHonorBinding.VIEW_MODEL_ID;
        DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
        // Inflated with no parent and not attached, because the fragment framework attaches the
        // returned root itself.
        FragmentMyHonorBinding inflate = FragmentMyHonorBinding.inflate(layoutInflater, (ViewGroup) null, false, null);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater)");
        this.binding = inflate;
        // Binding-driven LiveData updates follow the view lifecycle rather than the fragment's, so
        // they stop once the view is destroyed.
        inflate.setLifecycleOwner(getViewLifecycleOwner());
        FragmentMyHonorBinding fragmentMyHonorBinding = this.binding;
        if (fragmentMyHonorBinding != null) {
            fragmentMyHonorBinding.setViewModel(getHonorViewModel());
            this.adapter = new HonorAdapter();
            // Three items per grid row.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
            FragmentMyHonorBinding fragmentMyHonorBinding2 = this.binding;
            if (fragmentMyHonorBinding2 != null) {
                fragmentMyHonorBinding2.recyclerView.setLayoutManager(gridLayoutManager);
                FragmentMyHonorBinding fragmentMyHonorBinding3 = this.binding;
                if (fragmentMyHonorBinding3 != null) {
                    fragmentMyHonorBinding3.recyclerView.setAdapter(this.adapter);
                    // Runs on every view creation, so a recreated view triggers a fresh load on
                    // the retained view model.
                    getHonorViewModel().load();
                    FragmentMyHonorBinding fragmentMyHonorBinding4 = this.binding;
                    if (fragmentMyHonorBinding4 != null) {
                        View root = fragmentMyHonorBinding4.getRoot();
                        Intrinsics.checkNotNullExpressionValue(root, "mBinding.root");
                        return root;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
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
        getHonorViewModel().honors.observe(getViewLifecycleOwner(), honors -> {
        });
        // Bound to the view lifecycle owner, so each recreated view registers a new observer and
        // the old one is removed with the old view.
        getHonorViewModel().state.observe(getViewLifecycleOwner(), new StateObserver(this));
    }

    /**
     * Returns the same lazily created instance, so BaseFragment and this fragment work on one view
     * model.
     */
    @Override
    public BaseViewModel getViewModel() {
        return getHonorViewModel();
    }

    public final HonorViewModel getHonorViewModel() {
        return (HonorViewModel) viewModelLazy.getValue();
    }
}
