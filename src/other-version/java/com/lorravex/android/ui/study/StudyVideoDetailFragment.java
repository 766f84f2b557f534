/*
 * Plays one study video, chosen by id or, failing that, by url. The arguments fill the view
 * model's videoId and possibly its videoUrl, and the video view gets a shared prepared listener.
 * Loading then starts, and onViewCreated observes videoDetail for the view's lifetime.
 */
package com.lorravex.android.ui.study;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import base.BaseFragment;
import base.BaseViewModel;

import databinding.StudyVideoDetailBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;

import observer.FragmentObserver;

import viewmodel.StudyVideoDetailViewModel;
import viewmodel.StudyVideoPreparedListener;

public final class StudyVideoDetailFragment extends BaseFragment {

    public StudyVideoDetailBinding binding;

    public static final int DEFAULT_STATE = 0;

    /**
     * Created once, on the first getValue under a lock; every accessor returns this same view
     * model.
     */
    public final Lazy<StudyVideoDetailViewModel> viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
            () -> (StudyVideoDetailViewModel) sd.a_2.a(this, null,
                    Reflection.getOrCreateKotlinClass(StudyVideoDetailViewModel.class), null));

    public final StudyVideoDetailViewModel getViewModel() {
        return viewModelLazy.getValue();
    }

    @Override
    public BaseViewModel getBaseViewModel() {
        return getViewModel();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = StudyVideoDetailBinding.inflate(inflater);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setViewModel(getViewModel());
        // A missing bundle gives null, and a bundle without the data key also gives null from
        // getString.
        getViewModel().videoId.i(getArguments() == null ? null : getArguments().getString("data"));
        // The listener is one shared instance and is set before loading, so it is already in place
        // when a video is prepared.
        binding.videoView.setOnPreparedListener(StudyVideoPreparedListener.INSTANCE);
        // Without a video id, fall back to the url passed in the arguments
        if (getViewModel().videoId.d() == null || TextUtils.isEmpty(getViewModel().videoId.d())) {
            // Example: if data is an empty string and url is given, videoUrl gets the url while
            // videoId keeps the empty string.
            getViewModel().videoUrl.i(getArguments() == null ? null : getArguments().getString("url"));
        }
        // Runs only after videoId and, if needed, videoUrl are set, so both inputs are ready when
        // loading starts.
        getViewModel().loadData();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getViewModel().videoDetail.e(getViewLifecycleOwner(), new FragmentObserver(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
