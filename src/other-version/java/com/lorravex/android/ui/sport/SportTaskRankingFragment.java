/*
 * Shows the rankingList view for the group, id and type passed as arguments. onCreateView binds
 * the layout to a lazily created view model, copies the three arguments into it, attaches an empty
 * TaskRankingAdapter and starts load. onViewCreated then observes the view model's message and
 * event streams. Every method reaches the view model through getViewModel.
 */
package com.lorravex.android.ui.sport;

import adapter.TaskRankingAdapter;

import base.BaseFragment;
import base.BaseViewModel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import databinding.FragmentSportTaskRankingBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import observer.FragmentObserver;

import util.Observers;

import viewmodel.TaskRankingViewModel;

/**
 * 运动任务排名碎片.
 */
public final class SportTaskRankingFragment extends BaseFragment {
    public static final int defaultIndex = 0;

    public FragmentSportTaskRankingBinding binding;  //绑定

    public TaskRankingAdapter adapter;  //适配器

    //运动任务排名模型
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
            new TaskRankingViewModelProvider(this,null,null));

    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container,
                              Bundle savedInstanceState) {
        binding = FragmentSportTaskRankingBinding.inflate(inflater);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setViewModel(getViewModel());

        //获取参数
        getViewModel().group.i(this.getArguments() != null ?
                this.getArguments().getString("group") : null);
        getViewModel().id.i(this.getArguments() != null ?
                this.getArguments().getString("id") : null);
        getViewModel().type.i(this.getArguments() != null ?
                Integer.valueOf(this.getArguments().getInt("type")) : null);
        // No items are passed here.
        adapter = new TaskRankingAdapter();
        binding.rankingList.setAdapter(adapter);
        // Loading starts here in onCreateView, before onViewCreated registers the message and
        // event observers.
        getViewModel().load();
        View v = binding.getRoot();
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Messages go to the shared Observers.RANKING_MESSAGE observer, scoped to the view
        // lifecycle.
        getViewModel().message.e(this.getViewLifecycleOwner(), Observers.RANKING_MESSAGE);
        getViewModel().event.e(this.getViewLifecycleOwner(),
                new FragmentObserver(this));
    }

    @Override
    public BaseViewModel getBaseViewModel() {
        return getViewModel();
    }

    /**
     * The lazy is SYNCHRONIZED, so the view model is built once and shared by both lifecycle
     * methods.
     */
    public final TaskRankingViewModel getViewModel() {
        return (TaskRankingViewModel)viewModel.getValue();
    }
}
