/*
 * Hosts a three-page pager of study sections and reports which page is showing. onCreateView
 * builds the page list and hands it to a pager adapter under the child fragment manager. It then
 * registers a page callback that writes the position into the view model's currentPage and starts
 * loading. onViewCreated observes studyData, and the order of the list fixes the page positions.
 */
package com.lorravex.android.ui.study;

import adapter.FragmentType;
import adapter.StudyPagerAdapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.os.BundleKt;
import androidx.viewpager2.widget.ViewPager2;

import base.BaseFragment;
import base.BaseViewModel;

import com.lorravex.android.data.FragmentData;

import databinding.StudyBinding;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;

import observer.FragmentObserver;

import viewmodel.StudyViewModel;

public final class StudyFragment extends BaseFragment {

    public StudyBinding binding;

    public List<FragmentData> fragmentDataList;

    public static final int DEFAULT_STATE = 0;

    /**
     * Created once, on the first getValue under a lock; the pages' callback and getBaseViewModel
     * share this instance.
     */
    public final Lazy<StudyViewModel> viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
            () -> (StudyViewModel) sd.a_2.a(this, null,
                    Reflection.getOrCreateKotlinClass(StudyViewModel.class), null));

    public final StudyViewModel getViewModel() {
        return viewModelLazy.getValue();
    }

    @Override
    public BaseViewModel getBaseViewModel() {
        return getViewModel();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = StudyBinding.inflate(inflater);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setViewModel(getViewModel());

        // A fresh list is made for each view, so recreating the view does not add pages onto an
        // earlier list.
        fragmentDataList = new ArrayList<>();
        FragmentData video = new FragmentData(FragmentType.StudyVideoFragment, BundleKt.bundleOf(), null, 4, null);
        FragmentData knowledge = new FragmentData(FragmentType.KnowledgeFragment, BundleKt.bundleOf(), null, 4, null);
        FragmentData interest = new FragmentData(FragmentType.InterestFragment, BundleKt.bundleOf(), null, 4, null);
        // Insertion order sets the positions: video is 0, knowledge is 1 and interest is 2, and
        // currentPage receives these numbers.
        fragmentDataList.add(video);
        fragmentDataList.add(knowledge);
        fragmentDataList.add(interest);
        // Keeps one page on each side of the current one alive; with three pages, showing the
        // middle page keeps all three alive.
        binding.viewPager.setOffscreenPageLimit(1);
        // Pages are child fragments of this fragment; the adapter follows the view's lifecycle, so
        // it is let go with the view it belongs to.
        binding.viewPager.setAdapter(new StudyPagerAdapter(
                getChildFragmentManager(),
                getViewLifecycleOwner().getLifecycle(),
                fragmentDataList));
        // The callback is added straight to a list held by the pager, and c receives the new
        // position, for example 2 after a swipe to the interest page.
        binding.viewPager.h.a.add(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void c(int position) {
                getViewModel().currentPage.i(position);
            }
        });
        getViewModel().loadData();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getViewModel().studyData.e(getViewLifecycleOwner(), new FragmentObserver(this));
    }
}
