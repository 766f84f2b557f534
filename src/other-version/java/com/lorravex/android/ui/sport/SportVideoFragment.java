/*
 * Plays the video named by the "url" argument in a player view, with a seek bar and controls that
 * hide after a 2000 ms delay. onCreateView binds the layout to SportVideoViewModel, stores the url
 * and a formatted start time, and wires the hide Handler and the seek bar. startPlayer builds a
 * new player, hands it the saved currentWindow, playbackPosition and playWhenReady, gives the view
 * model a progress updater and passes the player a listener that starts the hide timer.
 * releasePlayer saves those three values and drops the player. Which lifecycle pair starts and
 * releases it depends on whether d0_2.a_5 is above 23.
 */
package com.lorravex.android.ui.sport;

import aa.BaseFragment;
import aa.BaseViewModel;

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

import kotlin.jvm.functions.Function0;

import ga.SportVideoViewModel;

import kotlin.jvm.internal.Lambda;

import java.util.List;

import s5.d0_2;

import t3.c1_2;
import t3.e0_2;
import t3.e1_2;
import t3.f1_2;
import t3.g1_2;
import t3.r0_2;
import t3.r_2;
import t3.s0_2;
import t3.v1_2;
import t3.w1_2;

import t9.FragmentSportVideoBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

import ea.ApplyListObserver;

public final class SportVideoFragment extends BaseFragment {
    public final Lazy viewModelLazy;
    /**
     * Null whenever no player is live: startPlayer sets it, releasePlayer clears it, and onResume
     * uses null to decide whether to start one.
     */
    public r_2 player;
    public FragmentSportVideoBinding mBinding;
    /**
     * playbackPosition, currentWindow and playWhenReady carry player values from releasePlayer to
     * the next startPlayer; playWhenReady starts true, so the very first player receives true.
     */
    public long playbackPosition;
    public int currentWindow;
    public boolean playWhenReady = true;
    /**
     * Null until onCreateView creates it, which is why every use is null-checked.
     */
    public Handler handler;

    public SportVideoFragment() {
        this.viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new VideoViewModelFactory(this, null, null));
    }

    /**
     * Any pending message 0 is removed before a new one is posted, so at most one is queued and
     * each call restarts the 2000 ms delay. When it fires, showControls is set to FALSE, hiding the controls.
     */
    public final void scheduleHide() {
        Handler handler = this.handler;
        if (handler != null) {
            handler.removeMessages(0);
        }
        Handler handler2 = this.handler;
        if (handler2 != null) {
            handler2.sendEmptyMessageDelayed(0, 2000L);
        }
    }

    /**
     * Copies the player's U(), z() and n() results into playbackPosition, currentWindow and
     * playWhenReady before calling n0(), so the next startPlayer can hand them back. player is set
     * to null even when it already was, so onResume can start a fresh one.
     */
    public final void releasePlayer() {
        r_2 currentPlayer = this.player;
        if (currentPlayer != null) {
            e0_2 exoPlayer = (e0_2) currentPlayer;
            this.playbackPosition = exoPlayer.U();
            this.currentWindow = exoPlayer.z();
            this.playWhenReady = exoPlayer.n();
            exoPlayer.n0();
        }
        this.player = null;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        n7.e_2.h(inflater, "inflater");
        int i = FragmentSportVideoBinding.CLASS_INIT;
        x0.c_2 mapper = x0.e_2.a;
        final FragmentSportVideoBinding fragmentSportVideoBinding = (FragmentSportVideoBinding) ViewDataBinding.k(inflater, R.layout.fragment_sport_video, null, false, null);
        n7.e_2.f(fragmentSportVideoBinding, "inflate(inflater)");
        this.mBinding = fragmentSportVideoBinding;
        fragmentSportVideoBinding.u(this);
        FragmentSportVideoBinding fragmentSportVideoBinding2 = this.mBinding;
        if (fragmentSportVideoBinding2 == null) {
            n7.e_2.r("mBinding");
            throw null;
        }
        fragmentSportVideoBinding2.setViewModel(getViewModel());
        MutableLiveData<String> mutableLiveData = getViewModel().videoUrl;
        Bundle arguments = getArguments();
        // Without arguments the URL is stored as null, and startPlayer later substitutes an empty
        // string.
        mutableLiveData.i(arguments == null ? null : arguments.getString("url"));
        FragmentSportVideoBinding fragmentSportVideoBinding3 = this.mBinding;
        if (fragmentSportVideoBinding3 == null) {
            n7.e_2.r("mBinding");
            throw null;
        }
        fragmentSportVideoBinding3.hiddenView.setVisibility(View.GONE);
        MutableLiveData<String> mutableLiveData2 = getViewModel().positionText;
        SportVideoViewModel viewModel = getViewModel();
        Bundle arguments2 = getArguments();
        // Bundle.getInt returns 0 for a missing "time" key, so time is null only when the fragment
        // has no arguments Bundle at all.
        Integer time = arguments2 == null ? null : Integer.valueOf(arguments2.getInt("time"));
        n7.e_2.e(time);
        mutableLiveData2.i(viewModel.formatTime(time.intValue()));
        // Every message this Handler receives, whatever its what value, sets showControls to
        // FALSE; returning false lets the Handler's own handleMessage run as well.
        this.handler = new Handler(new Handler.Callback() {
            @Override // android.os.Handler.Callback
            public final boolean handleMessage(Message msg) {
                n7.e_2.h(msg, "msg");
                SportVideoFragment.this.getViewModel().showControls.i(Boolean.FALSE);
                return false;
            }
        });
        FragmentSportVideoBinding fragmentSportVideoBinding4 = this.mBinding;
        if (fragmentSportVideoBinding4 == null) {
            n7.e_2.r("mBinding");
            throw null;
        }
        // Starting a drag cancels any pending hide, so the controls stay up while the user drags;
        // releasing the bar converts its value for the player and restarts the hide timer.
        fragmentSportVideoBinding4.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override // android.widget.SeekBar.OnSeekBarChangeListener
            public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                n7.e_2.h(seekBar, "seekBar");
            }

            @Override // android.widget.SeekBar.OnSeekBarChangeListener
            public final void onStartTrackingTouch(SeekBar seekBar) {
                n7.e_2.h(seekBar, "seekBar");
                Handler handler = SportVideoFragment.this.handler;
                if (handler != null) {
                    handler.removeMessages(0);
                }
            }

            @Override // android.widget.SeekBar.OnSeekBarChangeListener
            public final void onStopTrackingTouch(SeekBar seekBar) {
                n7.e_2.h(seekBar, "seekBar");
                r_2 currentPlayer = SportVideoFragment.this.player;
                if (currentPlayer != null) {
                    // progress is read as a percentage of f0(): with progress 25 and f0() of
                    // 200000, the player's f receives 25 * 200000 / 100 = 50000, and the
                    // int-times-long product is computed in long.
                    int progress = seekBar.getProgress();
                    r_2 durationPlayer = SportVideoFragment.this.player;
                    n7.e_2.e(durationPlayer);
                    ((t3.e_2) currentPlayer).f((progress * ((e0_2) durationPlayer).f0()) / 100);
                }
                // Runs even when no player exists, so the hide timer restarts after every drag.
                SportVideoFragment.this.scheduleHide();
            }
        });
        FragmentSportVideoBinding fragmentSportVideoBinding5 = this.mBinding;
        if (fragmentSportVideoBinding5 != null) {
            return fragmentSportVideoBinding5.e;
        }
        n7.e_2.r("mBinding");
        throw null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        n7.e_2.h(view, "view");
        super.onViewCreated(view, bundle);
        // uiEvents is observed with the view lifecycle owner through an ApplyListObserver built
        // with this fragment.
        getViewModel().uiEvents.e(getViewLifecycleOwner(), new ApplyListObserver(this));
    }

    @Override
    public final BaseViewModel getBaseViewModel() {
        return getViewModel();
    }

    public final SportVideoViewModel getViewModel() {
        return (SportVideoViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // When d0_2.a_5 is 23 or less, the player lives from onResume to onPause; above 23 it
        // lives from onStart to onStop.
        if (d0_2.a_5 <= 23) {
            releasePlayer();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Above 23, onStart has already made a player, so this test sees a non-null player and
        // skips a second start; it starts one only if player is still null.
        if (d0_2.a_5 <= 23 || this.player == null) {
            startPlayer();
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        if (d0_2.a_5 > 23) {
            startPlayer();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (d0_2.a_5 > 23) {
            releasePlayer();
        }
    }

    public final void startPlayer() {
        r_2.b_2 builder = new r_2.b_2(requireContext());
        g.d_2.i(!builder.r);
        builder.r = true;
        e0_2 exoPlayer = new e0_2(builder, null);
        // startPlayer needs onCreateView to have run first; otherwise mBinding is null and the
        // method ends in throw null.
        FragmentSportVideoBinding fragmentSportVideoBinding = this.mBinding;
        if (fragmentSportVideoBinding == null) {
            n7.e_2.r("mBinding");
            throw null;
        }
        fragmentSportVideoBinding.playerView.setPlayer(exoPlayer);
        // A null videoUrl becomes an empty string before it is passed to r0_2.c.
        String url = getViewModel().videoUrl.d();
        if (url == null) {
            url = "";
        }
        exoPlayer.Y(r0_2.c(url));
        // The values releasePlayer saved are passed here, or 0, 0 and true on the very first
        // start.
        exoPlayer.s0(this.playWhenReady);
        exoPlayer.l(this.currentWindow, this.playbackPosition);
        exoPlayer.b();
        // player is assigned only after setup, so the null check below always passes and the
        // listener is always added.
        this.player = exoPlayer;
        SportVideoViewModel viewModel = getViewModel();
        // Given to the view model through setProgressUpdater. When the player's t() is true,
        // bufferedText gets formatTime of U() / 1000 cut to int, and the seek bar gets U() * 100 /
        // f0(). For example, U() 30000 with f0() 120000 gives progress 25, the same percentage the
        // seek listener reads back.
        final class PlaybackProgressUpdater extends Lambda implements Function0 {
            public PlaybackProgressUpdater() {
                super(0);
            }

            @Override
            public final Object invoke() {
                boolean playing;
                r_2 currentPlayer = SportVideoFragment.this.player;
                // A released player counts as not playing, so after releasePlayer the updater
                // leaves the UI alone.
                if (currentPlayer == null) {
                    playing = false;
                } else {
                    playing = ((t3.e_2) currentPlayer).t();
                }
                if (playing) {
                    MutableLiveData<String> mutableLiveData = SportVideoFragment.this.getViewModel().bufferedText;
                    SportVideoViewModel viewModel2 = SportVideoFragment.this.getViewModel();
                    r_2 positionPlayer = SportVideoFragment.this.player;
                    Long duration = null;
                    Long position = positionPlayer == null ? null : Long.valueOf(((e0_2) positionPlayer).U());
                    n7.e_2.e(position);
                    mutableLiveData.i(viewModel2.formatTime((int) (position.longValue() / 1000)));
                    SportVideoFragment fragment = SportVideoFragment.this;
                    FragmentSportVideoBinding videoBinding = fragment.mBinding;
                    if (videoBinding == null) {
                        n7.e_2.r("mBinding");
                        throw null;
                    }
                    SeekBar seekBar = videoBinding.seekBar;
                    r_2 progressPlayer = fragment.player;
                    Long currentPosition = progressPlayer == null ? null : Long.valueOf(((e0_2) progressPlayer).U());
                    n7.e_2.e(currentPosition);
                    long longValue = currentPosition.longValue() * 100;
                    r_2 durationPlayer = SportVideoFragment.this.player;
                    if (durationPlayer != null) {
                        duration = Long.valueOf(((e0_2) durationPlayer).f0());
                    }
                    n7.e_2.e(duration);
                    seekBar.setProgress((int) (longValue / duration.longValue()));
                }
                return Unit.INSTANCE;
            }
        }
        viewModel.setProgressUpdater(new PlaybackProgressUpdater());
        r_2 activePlayer = this.player;
        if (activePlayer != null) {
            // Every callback except U passes this listener and its arguments on to a static g1_2
            // method; U acts only on state 3.
            f1_2.d_2 listener = new f1_2.d_2() {
                @Override
                public final void A(e1_2 value) {
                    g1_2.n(this, value);
                }

                @Override
                public final void B(boolean flag) {
                    g1_2.i(this, flag);
                }

                @Override
                public final void C(int value) {
                    g1_2.t(this, value);
                }

                @Override
                public final void D(s0_2 value) {
                    g1_2.k(this, value);
                }

                @Override
                public final void F(v1_2 value, int reason) {
                    g1_2.B(this, value, reason);
                }

                @Override
                public final void G(w1_2 value) {
                    g1_2.C(this, value);
                }

                @Override
                public final void I(int value) {
                    g1_2.w(this, value);
                }

                @Override
                public final void J(c1_2 value) {
                    g1_2.r(this, value);
                }

                @Override
                public final void L(boolean flag) {
                    g1_2.g(this, flag);
                }

                @Override
                public final void M() {
                    g1_2.v(this);
                }

                @Override
                public final void N() {
                    g1_2.x(this);
                }

                @Override
                public final void R(float value) {
                    g1_2.E(this, value);
                }

                @Override
                public final void U(int state) {
                    // state 3: the player is ready
                    if (state == 3) {
                        // Calls g() on the player if it still exists, then starts the hide
                        // countdown so the controls go away once playback is ready.
                        r_2 currentPlayer = SportVideoFragment.this.player;
                        if (currentPlayer != null) {
                            ((t3.e_2) currentPlayer).g();
                        }
                        SportVideoFragment.this.scheduleHide();
                    }
                }

                @Override
                public final void V(f1_2 source, f1_2.c_2 events) {
                    g1_2.f(this, source, events);
                }

                @Override
                public final void W(boolean flag, int value) {
                    g1_2.m(this, flag, value);
                }

                @Override
                public final void Z(r0_2 item, int reason) {
                    g1_2.j(this, item, reason);
                }

                @Override
                public final void b(t5.r_2 value) {
                    g1_2.D(this, value);
                }

                @Override
                public final void b0(t3.n_2 value) {
                    g1_2.d(this, value);
                }

                @Override
                public final void c0(c1_2 value) {
                    g1_2.q(this, value);
                }

                @Override
                public final void e0(boolean flag) {
                    g1_2.y(this, flag);
                }

                @Override
                public final void f(boolean flag) {
                    g1_2.z(this, flag);
                }

                @Override
                public final void g0(int first, int second) {
                    g1_2.A(this, first, second);
                }

                @Override
                public final void h(List list) {
                    g1_2.c(this, list);
                }

                @Override
                public final void h0(f1_2.e_2 first, f1_2.e_2 second, int reason) {
                    g1_2.u(this, first, second, reason);
                }

                @Override
                public final void i0(f1_2.b_2 value) {
                    g1_2.a(this, value);
                }

                @Override
                public final void o0(int value, boolean flag) {
                    g1_2.e(this, value, flag);
                }

                @Override
                public final void p0(boolean flag) {
                    g1_2.h(this, flag);
                }

                @Override
                public final void q(f5.c_2 value) {
                    g1_2.b(this, value);
                }

                @Override
                public final void r(l4.a_2 value) {
                    g1_2.l(this, value);
                }

                @Override
                public final void y(int value) {
                    g1_2.p(this, value);
                }

                @Override
                public final void z(boolean flag, int value) {
                    g1_2.s(this, flag, value);
                }
            };
            ((e0_2) activePlayer).I(listener);
        }
    }
}
