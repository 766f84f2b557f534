/*
 * Plays the "url" argument in a VideoView with a seek bar and controls that hide on a timer.
 * onCreateView writes the url, start time and fullscreen state into the SportVideoViewModel,
 * starts playback, creates the Handler behind scheduleHide, and wires the seek bar and a prepared
 * listener. onDestroy reads that same fullscreen flag to decide on portrait. mediaPlayer is never
 * assigned in this class, so seeking from the bar works only once other code sets it.
 */
package com.lorravex.android.ui.sport;

import aa.BaseFragment;
import aa.BaseViewModel;

import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.databinding.ViewDataBinding;

import com.lorravex.android.R;

import androidx.lifecycle.MutableLiveData;

import ea.ApplyListObserver;

import fa.VideoPreparedListener;

import ga.SportVideoViewModel;

import t9.FragmentSportVideoPlayBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * Plays the "url" argument in a VideoView. Switches to landscape when fullscreen was requested,
 * and returns to portrait on destroy unless fullscreen is set.
 */
public final class SportVideoPlayFragment extends BaseFragment {
    public final Lazy viewModelLazy;
    /**
     * Null until something outside this class assigns it. onStopTrackingTouch checks it before
     * seeking.
     */
    public MediaPlayer mediaPlayer;
    public FragmentSportVideoPlayBinding mBinding;
    /**
     * Set in onCreateView. Every use null-checks it, so scheduleHide and drag handling do nothing
     * before the view exists.
     */
    public Handler handler;

    public SportVideoPlayFragment() {
        // The view model is resolved through VideoPlayViewModelFactory on the first getViewModel()
        // call. SYNCHRONIZED mode means concurrent first calls still get a single instance.
        this.viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new VideoPlayViewModelFactory(this, null, null));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        n7.e_2.h(inflater, "inflater");
        int i = FragmentSportVideoPlayBinding.CLASS_INIT;
        x0.c_2 mapper = x0.e_2.a;
        // Inflated without a parent and not attached. Its root, e, is what this method returns.
        final FragmentSportVideoPlayBinding fragmentSportVideoPlayBinding = (FragmentSportVideoPlayBinding) ViewDataBinding.k(inflater, R.layout.fragment_sport_video_play, null, false, null);
        n7.e_2.f(fragmentSportVideoPlayBinding, "inflate(inflater)");
        this.mBinding = fragmentSportVideoPlayBinding;
        fragmentSportVideoPlayBinding.u(this);
        FragmentSportVideoPlayBinding fragmentSportVideoPlayBinding2 = this.mBinding;
        if (fragmentSportVideoPlayBinding2 == null) {
            n7.e_2.r("mBinding");
            throw null;
        }
        // The view model is bound before any of the LiveData values below are written.
        fragmentSportVideoPlayBinding2.setViewModel(getViewModel());
        MutableLiveData<String> mutableLiveData = getViewModel().videoUrl;
        Bundle arguments = getArguments();
        // With no arguments, or no "url" key, this stores null, which becomes an empty string
        // below.
        mutableLiveData.i(arguments == null ? null : arguments.getString("url"));
        FragmentSportVideoPlayBinding fragmentSportVideoPlayBinding3 = this.mBinding;
        if (fragmentSportVideoPlayBinding3 == null) {
            n7.e_2.r("mBinding");
            throw null;
        }
        // A null url becomes an empty string before Uri.parse, because Uri.parse rejects null.
        String url = getViewModel().videoUrl.d();
        if (url == null) {
            url = "";
        }
        fragmentSportVideoPlayBinding3.videoView.setVideoURI(Uri.parse(url));
        FragmentSportVideoPlayBinding fragmentSportVideoPlayBinding4 = this.mBinding;
        if (fragmentSportVideoPlayBinding4 == null) {
            n7.e_2.r("mBinding");
            throw null;
        }
        // Playback is requested right after the URI is set, before the prepared listener is
        // registered further down.
        fragmentSportVideoPlayBinding4.videoView.start();
        MutableLiveData<String> mutableLiveData2 = getViewModel().positionText;
        SportVideoViewModel viewModel = getViewModel();
        Bundle arguments2 = getArguments();
        // With no arguments this is null. With arguments but no "time" key, Bundle.getInt gives 0.
        Integer time = arguments2 == null ? null : Integer.valueOf(arguments2.getInt("time"));
        n7.e_2.e(time);
        // The start time is only formatted into positionText. Playback itself is not moved to it
        // here.
        mutableLiveData2.i(viewModel.formatTime(time.intValue()));
        // fullscreen is reset to FALSE on every view creation. Only a pending fullscreenRequested
        // of TRUE flips it, and that request is cleared so it applies once.
        MutableLiveData<Boolean> mutableLiveData3 = getViewModel().fullscreen;
        Boolean bool = Boolean.FALSE;
        mutableLiveData3.i(bool);
        if (n7.e_2.c(getViewModel().fullscreenRequested.d(), Boolean.TRUE)) {
            getViewModel().fullscreenRequested.i(bool);
            getViewModel().fullscreen.i(Boolean.TRUE);
            // Because fullscreen is now TRUE, onDestroy will not switch back to portrait.
            requireActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        // Same 2000 ms controls timer as scheduleHide, posting message 0 on the creating thread.
        this.handler = new Handler(new Handler.Callback() {
            @Override // android.os.Handler.Callback
            public final boolean handleMessage(Message msg) {
                n7.e_2.h(msg, "msg");
                SportVideoPlayFragment.this.getViewModel().showControls.i(Boolean.FALSE);
                // Returning false lets the Handler's own handleMessage run as well, and a plain
                // Handler's version does nothing.
                return false;
            }
        });
        FragmentSportVideoPlayBinding fragmentSportVideoPlayBinding5 = this.mBinding;
        if (fragmentSportVideoPlayBinding5 == null) {
            n7.e_2.r("mBinding");
            throw null;
        }
        fragmentSportVideoPlayBinding5.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override // android.widget.SeekBar.OnSeekBarChangeListener
            public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress changes are ignored here, so dragging does not seek until the touch
                // ends.
                n7.e_2.h(seekBar, "seekBar");
            }

            @Override // android.widget.SeekBar.OnSeekBarChangeListener
            public final void onStartTrackingTouch(SeekBar seekBar) {
                n7.e_2.h(seekBar, "seekBar");
                Handler handler = SportVideoPlayFragment.this.handler;
                if (handler != null) {
                    // Stops the pending hide message so the controls stay visible while the user
                    // drags.
                    handler.removeMessages(0);
                }
            }

            @Override // android.widget.SeekBar.OnSeekBarChangeListener
            public final void onStopTrackingTouch(SeekBar seekBar) {
                n7.e_2.h(seekBar, "seekBar");
                // Seeking needs mediaPlayer to be assigned. Without it the drag only restarts the
                // timer.
                MediaPlayer mediaPlayer = SportVideoPlayFragment.this.mediaPlayer;
                if (mediaPlayer != null) {
                    int progress = seekBar.getProgress();
                    MediaPlayer mediaPlayer2 = SportVideoPlayFragment.this.mediaPlayer;
                    // getDuration is read again from the field, not from the local above. It is in
                    // milliseconds, the unit seekTo takes.
                    Integer duration = mediaPlayer2 == null ? null : Integer.valueOf(mediaPlayer2.getDuration());
                    n7.e_2.e(duration);
                    // Target is duration*progress/100 in int arithmetic. For example, 90000 ms at
                    // 50 gives 45000.
                    mediaPlayer.seekTo((duration.intValue() * progress) / 100);
                }
                // Runs whether or not a seek happened, so every released drag restarts the 2000 ms
                // hide timer.
                SportVideoPlayFragment.this.scheduleHide();
            }
        });
        FragmentSportVideoPlayBinding fragmentSportVideoPlayBinding6 = this.mBinding;
        if (fragmentSportVideoPlayBinding6 == null) {
            n7.e_2.r("mBinding");
            throw null;
        }
        // VideoPreparedListener receives this fragment once the video is prepared.
        fragmentSportVideoPlayBinding6.videoView.setOnPreparedListener(new VideoPreparedListener(this));
        FragmentSportVideoPlayBinding fragmentSportVideoPlayBinding7 = this.mBinding;
        if (fragmentSportVideoPlayBinding7 != null) {
            // The root view of the binding inflated at the start of this method.
            return fragmentSportVideoPlayBinding7.e;
        }
        n7.e_2.r("mBinding");
        throw null;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Portrait is restored only when fullscreen is exactly FALSE. Null or TRUE leaves the
        // orientation as is.
        if (n7.e_2.c(getViewModel().fullscreen.d(), Boolean.FALSE)) {
            // A null fullscreen, meaning the view was never created, also skips this. A TRUE value
            // leaves the activity in landscape after this fragment is gone.
            requireActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        n7.e_2.h(view, "view");
        super.onViewCreated(view, bundle);
        // The observer is tied to the view lifecycle, so it stops when the view is destroyed,
        // before the fragment itself is.
        getViewModel().uiEvents.e(getViewLifecycleOwner(), new ApplyListObserver(this));
    }

    @Override
    public final BaseViewModel getBaseViewModel() {
        // BaseFragment gets the same lazily resolved instance as getViewModel.
        return getViewModel();
    }

    public final SportVideoViewModel getViewModel() {
        return (SportVideoViewModel) this.viewModelLazy.getValue();
    }

    /**
     * Removing before posting keeps at most one message 0 queued, and each call restarts the 2000
     * ms delay.
     */
    public final void scheduleHide() {
        Handler handler = this.handler;
        if (handler != null) {
            handler.removeMessages(0);
        }
        Handler handler2 = this.handler;
        if (handler2 != null) {
            // Message 0 is the only one the callback handles. It sets showControls to FALSE when
            // the delay ends.
            handler2.sendEmptyMessageDelayed(0, 2000L);
        }
    }
}
