/*
 * Lists exams in a recycler view and opens one when it is tapped. The view model loads the list.
 * Two observers tied to the view lifecycle follow its examList and examEvent values. The adapter's
 * click callback picks a mode number and navigates to the examination screen with the exam's ids
 * and score. The adapter is attached before loadData is called, and the observers are registered
 * afterwards in onViewCreated.
 */
package com.lorravex.android.ui.study;

import adapter.ExamAdapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.os.BundleKt;

import base.BaseFragment;
import base.BaseViewModel;

import com.lorravex.android.R;
import com.lorravex.android.data.ExamData;

import databinding.ExaminationListBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

import viewmodel.ExaminationHelper;
import viewmodel.ExaminationListViewModel;
import viewmodel.ExaminationObserver;

public final class ExaminationListFragment extends BaseFragment {

    public ExaminationListBinding binding;

    public ExaminationHelper examinationHelper;

    public ExamAdapter examAdapter;

    public static final int DEFAULT_STATUS = 0;

    /**
     * Synchronized lazy: the view model is created on the first getValue under a lock, and the
     * same instance is returned afterwards, whether it is reached here or through
     * getBaseViewModel.
     */
    public final Lazy<ExaminationListViewModel> viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
            () -> (ExaminationListViewModel) sd.a_2.a(this, null,
                    Reflection.getOrCreateKotlinClass(ExaminationListViewModel.class), null));

    public final ExaminationListViewModel getViewModel() {
        return viewModelLazy.getValue();
    }

    @Override
    public BaseViewModel getBaseViewModel() {
        return getViewModel();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = ExaminationListBinding.inflate(inflater);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setViewModel(getViewModel());

        // The callback runs once per tapped exam and reads examType at tap time, so a type set
        // after loading applies to the next tap.
        examAdapter = new ExamAdapter(new Function1<ExamData, Unit>() {
            @Override
            public Unit invoke(ExamData examData) {
                Integer type = getViewModel().examType.d();
                Integer status = examData.getStatus();
                // An unfinished exam is not opened in this list type
                if (type != null && type == 2 && status != null && status == 0) {
                    return Unit.INSTANCE;
                }
                // Mode 2 is for status 0, and mode 3 is for any other status or null. Because
                // status 0 with type 2 has already returned, mode 2 only occurs for other types.
                // Example: type 1 with status 0 gives 2, and type 2 with status 5 gives 3.
                int data = status == null || status != 0 ? 3 : 2;
                // With no post, the score argument is String.valueOf of null, which is the text
                // null rather than an absent key.
                navigate(R.id.navigation_examination,
                        BundleKt.bundleOf(new Pair<>("data", data),
                                new Pair<>("id", examData.getHomeworkId()),
                                new Pair<>("groupId", examData.getGroupId()),
                                new Pair<>("score", String.valueOf(examData.getPost() == null ? null : examData.getPost().getScore()))));
                return Unit.INSTANCE;
            }
        });
        binding.recyclerView.setAdapter(examAdapter);
        getViewModel().loadData();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both observers are the same class, told apart by the second argument 0 or 1, and both
        // are given the view lifecycle owner rather than the fragment.
        getViewModel().examList.e(getViewLifecycleOwner(), new ExaminationObserver(this, 0));
        getViewModel().examEvent.e(getViewLifecycleOwner(), new ExaminationObserver(this, 1));
    }
}
