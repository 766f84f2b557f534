/*
 * Builds a two-page ViewPager2 with statistics and ranking child fragments, and seeds the view
 * model with four DataProject entries before calling loadData. A single DataProject instance is
 * shared: it goes into both pages' bundles, heads the project list and becomes the current
 * project. The pager reports each selected page to the view model's pageIndex. onViewCreated then
 * observes the view model's result through a DataObserver. The view model is created on the first
 * getViewModel call, which here happens while the binding is being set up.
 */
package com.lorravex.android.ui.data;

import base.BaseFragment;
import base.BaseViewModel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.os.BundleKt;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager2.widget.ViewPager2;

import com.lorravex.android.R;
import com.lorravex.android.data.DataProject;
import com.lorravex.android.data.FragmentData;

import java.util.ArrayList;
import java.util.List;

import viewmodel.DataViewModel;
import viewmodel.ViewModelRef;

import kotlin.jvm.internal.Intrinsics;

import adapter.DataPagerAdapter;
import adapter.FragmentKind;

import observer.DataObserver;

import databinding.FragmentDataBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;

public final class DataFragment extends BaseFragment {
    public static final int DEFAULT_TAB_INDEX = 0;

    public FragmentDataBinding binding;
    public List<FragmentData> fragments;
    public ViewModelRef viewModelRef;
    /**
     * SYNCHRONIZED mode runs the ViewModelGetter at most once under a lock; every later getValue
     * returns that same DataViewModel instance.
     */
    public final Lazy viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ViewModelGetter(this, null, null));

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        List<DataProject> data = new ArrayList<>();
        // Created before the pages because both page bundles and the current-project setting reuse
        // this one instance.
        DataProject project = new DataProject(requireContext().getResources().getString(R.string.data_tip2), 1);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_data, null, false, null);
        // Ties the binding's observation of view-model data to the view lifecycle rather than the
        // fragment's, so updates stop when the view is destroyed.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setViewModel(getViewModel());
        fragments = new ArrayList<>();
        FragmentData fragment1 = new FragmentData(FragmentKind.DataStatisticsFragment, BundleKt.bundleOf(new Pair<>("data", project)), null, 4, null);
        FragmentData fragment2 = new FragmentData(FragmentKind.DataRankingFragment, BundleKt.bundleOf(new Pair<>("data", project)), null, 4, null);
        if (fragments != null) {
            fragments.add(fragment1);
        }
        if (fragments != null) {
            fragments.add(fragment2);
        }
        // Using the child fragment manager and the view lifecycle keeps the page fragments scoped
        // to this fragment's view.
        binding.viewPager.setAdapter(new DataPagerAdapter(getChildFragmentManager(), getViewLifecycleOwner().getLifecycle(), fragments));
        // Swiping is disabled, so the page changes only when code sets it.
        binding.viewPager.setUserInputEnabled(false);
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Forwards every selected position, including the first, into the view model's
                // pageIndex.
                getViewModel().pageIndex.i(position);
            }
        });
        // The shared project is added first, so it sits at index 0, ahead of the three other
        // entries.
        data.add(project);
        data.add(new DataProject(requireContext().getResources().getString(R.string.data_tip3), 4));
        data.add(new DataProject(requireContext().getResources().getString(R.string.data_tip4), 2));
        data.add(new DataProject(requireContext().getResources().getString(R.string.data_tip5), 3));
        // The project list and the current project are set before loadData runs, so loadData sees
        // these values if it reads them.
        getViewModel().projects.i(data);
        getViewModel().currentProject.i(project);
        getViewModel().loadData();
        View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "mBinding.root");
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The observer is bound to the view lifecycle owner and is registered only after
        // onCreateView has already called loadData.
        getViewModel().result.e(getViewLifecycleOwner(), new DataObserver(this));
    }

    @Override
    public BaseViewModel getBaseViewModel() {
        return getViewModel();
    }

    public final DataViewModel getViewModel() {
        return (DataViewModel) viewModelLazy.getValue();
    }
}
