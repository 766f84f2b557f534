/*
 * Shows a three-page pager of sport screens and swaps the middle page between a task list and a
 * task detail. onCreateView builds two callbacks that rewrite entry 1 of the shared fragments
 * list, builds that list, and wires the adapter plus a page listener that reports positions to the
 * view model. Each page-1 entry is given the callback that leads to the other view, so list and
 * detail can switch back and forth. onViewCreated then observes view model events and calls load.
 */
package com.lorravex.android.ui.sport;

import adapter.FragmentType;
import adapter.SportPagerAdapter;

import base.BaseFragment;
import base.BaseViewModel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.os.BundleKt;
import androidx.viewpager2.widget.ViewPager2;

import com.lorravex.android.data.FragmentData;
import com.lorravex.android.data.SportTaskData;

import databinding.FragmentSportBinding;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import observer.FragmentObserver;

import viewmodel.SportViewModel;

/**
 * 运动碎片.
 */
public final class SportFragment extends BaseFragment {
    public static final int defaultIndex = 0;

    public FragmentSportBinding binding;  //绑定

    public SportPagerAdapter adapter;  //适配器

    /**
     * Entries 0, 1 and 2 are the train, task and competition pages. Only entry 1 is ever replaced,
     * and the callbacks read this field at the moment they run.
     */
    public List<FragmentData> fragments;  //数据

    //运动模型
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
            new SportViewModelProvider(this, null, null));

    //任务选择回调
    public Function1<? super SportTaskData, Unit> taskSelectCallback;

    //任务详情回调
    public Function1<? super SportTaskData, Unit> taskDetailCallback;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        //绑定视图
        binding = FragmentSportBinding.inflate(inflater);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setViewModel(getViewModel());

        //定义回调
        final class ShowTaskDetail extends Lambda implements Function1 {
            public ShowTaskDetail() {
                super(1);
            }

            /**
             * Stores the chosen task on the view model. It then replaces page 1 with a detail page
             * that gets the task under the key "data" and the back-to-list callback, sets the
             * adapter again and selects page 1.
             */
            @Override
            public Object invoke(Object value) {
                SportTaskData it = (SportTaskData) value;
                getViewModel().selectedTask.i(it);
                if ( fragments != null) {
                    fragments.set(1,
                            new FragmentData(FragmentType.SportTaskDetailFragment,
                                    BundleKt.bundleOf(new Pair<>("data", it)),
                                    taskSelectCallback));
                }
                // The same adapter is set again after the list entry changed, so the pager binds
                // its pages from the updated list.
                binding.viewPager.setAdapter(adapter);
                binding.viewPager.setCurrentItem(1);
                return Unit.INSTANCE;
            }
        }
        // This is created before taskSelectCallback exists, but it reads that field only when
        // invoked, and by then both callbacks are assigned.
        this.taskDetailCallback = new ShowTaskDetail();
        final class ShowTaskList extends Lambda implements Function1 {
            public ShowTaskList() {
                super(1);
            }

            /**
             * Puts the task list back as page 1 and gives it the detail callback again, so another
             * task can be opened from the list.
             */
            @Override
            public Object invoke(Object value) {
                if (fragments != null) {
                    fragments.set(1,
                            new FragmentData(FragmentType.SportTaskFragment,
                                    BundleKt.bundleOf(),
                                    taskDetailCallback));
                }
                //修改viewPager 页面
                binding.viewPager.setAdapter(adapter);
                binding.viewPager.setCurrentItem(1);
                return Unit.INSTANCE;
            }
        }
        taskSelectCallback = new ShowTaskList();

        //数据
        fragments = new ArrayList();
        // The list is built only after both callbacks exist, because entry 1 takes
        // taskDetailCallback's current value when it is constructed.
        fragments.add(new FragmentData(FragmentType.SportTrainFragment,
                BundleKt.bundleOf(), null, 4, null));
        fragments.add(new FragmentData(FragmentType.SportTaskFragment,
                BundleKt.bundleOf(), taskDetailCallback));
        fragments.add(new FragmentData(FragmentType.SportCompetitionFragment,
                BundleKt.bundleOf(), null, 4, null));
        adapter = new SportPagerAdapter(getChildFragmentManager(),
                getViewLifecycleOwner().getLifecycle(),
                fragments);
        binding.viewPager.setAdapter(adapter);

        //ViewPager监听
        binding.viewPager.h.a.add(new ViewPager2.OnPageChangeCallback() {
            // Each position passed to this callback is forwarded to currentPage, so the view model
            // tracks the page the pager reports.
            @Override
            public void c(int position) {
                getViewModel().currentPage.i(position);
            }
        });
        View view = binding.getRoot();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The observer is bound to the view lifecycle owner rather than the fragment, and load is
        // called only after the observer is in place.
        getViewModel().event.e(getViewLifecycleOwner(),
                new FragmentObserver(this));
        getViewModel().load();
    }

    /**
     * Gives the base class the same lazily created SportViewModel that the binding uses.
     */
    @Override
    public BaseViewModel getBaseViewModel() {
        return getViewModel();
    }

    /**
     * On the first call the Lazy builds SportViewModel through SportViewModelProvider, and later
     * calls return that same instance. SYNCHRONIZED makes concurrent first calls still produce
     * only one instance.
     */
    public final SportViewModel getViewModel() {
        return (SportViewModel) viewModel.getValue();
    }
}
