/*
 * Shows the AI contest start page and plays a fixed video in playerView. It reads the item from
 * "data" and calls initAiContest with its id. The player is created in onStart or onResume and
 * released in onStop or onPause; the choice depends on whether d0_2.a_5 is above 23. Release
 * stores the position, window and play flag, and the next startPlayback restores them. A timer
 * writes the elapsed time into timeStr as hh:mm:ss and a percentage into pb. When the player
 * listener receives state 3, a message 2000 ms later sets to_course_list_b to true. A
 * "recordDialog" result starts SportAiActivity with the duration from initData.
 */
package com.lorravex.android.ui.sport

import aa.BaseFragment
import aa.BaseViewModel
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResultListener
import com.lorravex.android.R
import com.lorravex.android.data.SportEventApplyProjectArrData
import com.lorravex.android.ui.posenet.SportAiActivity
import ea.SportAiStartObserver
import g.d_2
import ga.SaveTimeTask
import ga.SportAiStartViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import s5.d0_2
import t3.e0_2
import t3.f1_2
import t3.r0_2
import t3.r_2
import t9.FragmentSportAiStartBinding

// 人工智能页面
class SportAiStartFragment : BaseFragment() {

    companion object {
        /**
         * Message code used both to send and to remove, so at most one delayed message is pending.
         */
        const val DEFAULT_ID = 0
    }

    private val viewModel: SportAiStartViewModel by viewModel()
    private lateinit var mBinding: FragmentSportAiStartBinding

    /**
     * Null whenever the player has been released.
     */
    private var player: r_2? = null
    private var handler: Handler? = null
    /**
     * This field and the two below are written by releasePlayer and read again by startPlayback.
     */
    private var windowIndex = 0
    private var playbackPosition = 0L // 第0秒时开始
    private var playWhenReady = true

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentSportAiStartBinding.inflate(inflater)
        mBinding.lifecycleOwner = viewLifecycleOwner
        mBinding.viewModel = viewModel

        val data = requireArguments().getSerializable("data") as SportEventApplyProjectArrData // 报名项目信息实体类
        viewModel.event_d.value = data
        viewModel.initAiContest(data.id.toString(), false)

        // Created in onCreateView, so it uses that thread's looper; the callback returns false.
        handler = Handler(Handler.Callback {
            viewModel.to_course_list_b.value = true
            return@Callback false
        })

        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.init_ai_contest_b.observe(viewLifecycleOwner, SportAiStartObserver(this))

        setFragmentResultListener("recordDialog") { _, _ ->
            startRecordActivity()
        }
    }

    override fun provideViewModel(): BaseViewModel {
        return viewModel
    }

    override fun onResume() {
        super.onResume()
        // Nothing happens while save_time_key is 0. Otherwise a zero getSaveTime(false) resets the
        // saved time to (0, 0). A non-zero value is kept, getSaveTime(true) is called with its
        // result unused, and SaveTimeTask is launched with the kept value.
        val save_time = viewModel.spUtils.preferences.getInt("save_time_key", 0)
        if (save_time != 0) {
            if (viewModel.spUtils.getSaveTime(false) == 0) {
                viewModel.spUtils.saveTime(0, 0)
            } else {
                val time = viewModel.spUtils.getSaveTime(false)
                viewModel.spUtils.getSaveTime(true)
                viewModel.launch(SaveTimeTask(viewModel, time))
            }
        }

        // When a_5 is 23 or less, a player is built on each resume and released on each pause.
        // Above 23, onStart has normally built one already, so this only runs while player is
        // null.
        if (d0_2.a_5 <= 23 || player == null) {
            startPlayback()
        }
    }

    private fun startPlayback() {
        // 1.创建ExoPlayer
        val builder = r_2.b_2(requireContext())
        d_2.i(!builder.r)
        builder.r = true
        val exoPlayer = e0_2(builder, null)
        mBinding.playerView.setPlayer(exoPlayer) // 设置视图使用该播放器。

        // 2.准备播放内容
        exoPlayer.Y(r0_2.c("https://video.media-host.example/20210926/applets/pic/nationalMatch/match_AI_video.mp4"))
        // Restores the flag, window and position that releasePlayer saved, or the defaults on
        // first start.
        exoPlayer.s0(playWhenReady)
        exoPlayer.l(windowIndex, playbackPosition)
        exoPlayer.b()
        player = exoPlayer

        viewModel.startTimer({
            // The time and progress are updated only while player?.t() returns true.
            if (player?.t() == true) {
                var duration = (player?.U()!! / 1000).toInt()
                // For example, 3725 s gives 62 minutes. From 60 minutes on, ms becomes "02",
                // ss "05" and hh "01", so the text is "01:02:05".
                var ms = if ((duration / 60) >= 60) ((duration / 60) % 60).toString() else (duration / 60).toString()
                // For 125 s, ss is "05", ms "2" becomes "02", and hh is "00", so the text is
                // "00:02:05".
                val ss: String = if (duration % 60 < 10) {
                    "0${duration % 60}"
                } else {
                    "${duration % 60}"
                }
                // duration is overwritten here, so ss and ms must be computed before this line.
                val hh: String = if ((duration / 60) >= 60) { duration /= 3600;if (duration < 10) { "0$duration" } else { duration.toString() } } else { "00" }
                ms = if (ms.toInt() < 10) "0${ms}" else ms
                viewModel.timeStr.value = "$hh:$ms:$ss"
                // For example, 30000 of 120000 gives 25.
                mBinding.pb.progress = (100 * player?.U()!!  / player?.f0()!!).toInt()
            }
        })

        player?.I(object :
            f1_2.d_2 {
            override fun U(playbackState: Int) {
                when (playbackState) {
                    3 -> {
                        // Each state 3 restarts the 2 s delay through scheduleStatusUpdate.
                        player?.g()
                        scheduleStatusUpdate()
                    }
                    // An ended video starts again from the beginning of window 0.
                    4 -> player?.l(0, 0L)
                }
            }
        })
    }

    private fun releasePlayer() {
        if (player != null) {
            // The state is read before n0() is called on the player.
            playbackPosition = player?.U()!!
            windowIndex = player?.z()!!
            playWhenReady = player?.n()!!
            player?.n0()
        }
        player = null
    }

    override fun onStart() {
        super.onStart()
        if (d0_2.a_5 > 23) {
            startPlayback()
        }
    }

    override fun onPause() {
        super.onPause()
        // Paired with onResume: the same a_5 test decides where the player is made and where it is
        // released.
        if (d0_2.a_5 <= 23) {
            releasePlayer()
        }
    }

    override fun onStop() {
        super.onStop()
        // Paired with onStart for a_5 above 23.
        if (d0_2.a_5 > 23) {
            releasePlayer()
        }
    }

    // 跳转AI实时识别页面
    private fun startRecordActivity() {
        val data = viewModel.initData.value
        val intent = Intent(requireContext(), SportAiActivity::class.java)
        // Throws if initData has not been set yet.
        intent.putExtra("duration", data!!.duration)
        startActivity(intent)
    }

    private fun scheduleStatusUpdate() {
        // Removing any pending message first makes each call restart the delay, not add a second
        // message.
        handler?.removeMessages(DEFAULT_ID)
        // 2秒后跳转
        handler?.sendEmptyMessageDelayed(DEFAULT_ID, 2000)
    }
}
