/*
 * Runs a sport session screen. It configures the view model from a task passed in the arguments,
 * or from saved skipping settings, counts jumps from Bluetooth readings, and records the session
 * with the camera once storage, camera and audio permissions are all granted. Permission checks
 * lead into recording. The first check installs a surface listener that sets surfaceReady, and its
 * observer calls startRecording. Checks after a permission or settings round trip start recording
 * directly. When the tip dialog confirms the end, counts and times are packed into int refs and
 * sent by a result task chosen by competition, training or free mode.
 */
package com.lorravex.android.ui.sport

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.fragment.app.setFragmentResultListener
import base.BaseFragment
import base.BaseViewModel
import camera.CameraHelper
import com.lorravex.android.R
import com.lorravex.android.data.BluetoothData
import com.lorravex.android.data.SportTaskData
import databinding.FragmentSportVideoDetailBinding
import dialog.HintDialog
import dialog.PermissionDialog
import kotlin.jvm.internal.Ref
import manager.BluetoothManager
import manager.SignHelper
import manager.SkipDataManager
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import record.PreviewTask
import record.ScreenRecorder
import record.SurfaceListener
import util.PermissionUtils
import viewmodel.CompetitionResultTask
import viewmodel.FreeTrainingResultTask
import viewmodel.SportVideoDetailViewModel
import viewmodel.TrainingResultTask

class SportVideoDetailFragment : BaseFragment() {
	companion object {
		const val DEFAULT_INDEX = 0
	}

	private val viewModel: SportVideoDetailViewModel by viewModel()
	private lateinit var mBinding: FragmentSportVideoDetailBinding
	private val bluetooth: BluetoothManager by inject()
	private val skipData: SkipDataManager by inject()
	/**
	 * Stays null until parseStoragePermission finds all three permissions granted. While it is
	 * null, startRecording sets up no camera and starts nothing.
	 */
	private var recorder: ScreenRecorder? = null
	private var helper: HintDialog? = null
	private val signer: SignHelper by inject()
	private lateinit var readListener: (BluetoothData) -> Unit

	/**
	 * Both callbacks recheck with autoRequest false, so a second refusal shows a PermissionDialog
	 * instead of firing the system request again.
	 */
	private val permissionLauncher =
		registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
			requireActivity().runOnUiThread { parseStoragePermission(false) }
		}
	private val settingsLauncher =
		registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { parseStoragePermission(false) }

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?, savedInstanceState: Bundle?
	): View {
		mBinding = FragmentSportVideoDetailBinding.inflate(inflater)
		mBinding.lifecycleOwner = viewLifecycleOwner
		mBinding.viewModel = viewModel
		viewModel.running.i(false)
		if (arguments?.containsKey("data") == true) {
			//包含任务数据
			val data = arguments?.get("data") as SportTaskData
			viewModel.title.i(requireContext().resources.getString(if (data.isCompetition) R.string.sport_detail_title2 else R.string.sport_detail_title1)) //设置标题
			viewModel.taskData.i(data)
			viewModel.sportTitle.i(data.title)
			viewModel.sportType.i(data.sportType)
			// In task data, type 1 means a time limit (mode "2") and type 2 means a count target
			// (mode "3"). Any other type keeps mode "1". Saved skip data below uses 1, 2 and 3 for
			// the same three modes, so the codes differ by one between the two sources.
			when (viewModel.sportType.d()) {
				1 -> { //跳绳
					viewModel.sportTitle.i(requireContext().resources.getString(R.string.sport_detail_skip_title1))
					viewModel.skipMode.i("1")
					when (data.type) {
						1 -> {
							viewModel.sportTitle.i(requireContext().resources.getString(R.string.sport_detail_skip_title2))
							viewModel.skipMode.i("2")
							// time and timeLimit start equal. At the end, the elapsed time sent
							// for mode "2" is timeLimit minus time.
							viewModel.time.i(data.count)
							viewModel.timeLimit.i(data.count)
							viewModel.startTimer()
						}
						2 -> {
							viewModel.sportTitle.i(requireContext().resources.getString(R.string.sport_detail_skip_title3))
							viewModel.skipMode.i("3")
							viewModel.targetCount.i(data.count)
							viewModel.remainCount.i(data.count)
						}
					}
				}
			}
		} else {
			//不含数据，自由训练
			viewModel.title.i(requireContext().resources.getString(R.string.sport_detail_title)) //设置标题
			// getInt gives 0 when "type" is absent. That matches no branch, so only the generic
			// title is set.
			viewModel.sportType.i(arguments?.getInt("type"))
			when (viewModel.sportType.d()) {
				1 -> {
					//跳绳
					val dataTmp = skipData.loadSkipData()
					when (dataTmp.type) {
						1 -> {
							viewModel.sportTitle.i(requireContext().resources.getString(R.string.sport_detail_skip_title1))
							viewModel.skipMode.i("1")
						}
						2 -> {
							viewModel.sportTitle.i(requireContext().resources.getString(R.string.sport_detail_skip_title2))
							viewModel.skipMode.i("2")
							viewModel.time.i(dataTmp.number)
							viewModel.timeLimit.i(dataTmp.number)
							viewModel.startTimer()
						}
						3 -> {
							viewModel.sportTitle.i(requireContext().resources.getString(R.string.sport_detail_skip_title3))
							viewModel.skipMode.i("3")
							viewModel.targetCount.i(dataTmp.number)
							viewModel.remainCount.i(dataTmp.number)
						}
					}
				}
				2 -> {
					//跑步
					viewModel.sportTitle.i(requireContext().resources.getString(R.string.sport_detail_run_title))
				}
				3 -> {
					//身体运动
					viewModel.sportTitle.i(requireContext().resources.getString(R.string.sport_detail_body_title))
				}
				4 -> {
					viewModel.sportTitle.i(requireContext().resources.getString(R.string.sport_detail_curl_title))
				}
			}
		}
		//添加蓝牙读取监听
		// A recreated view replaces the listener of the view before it.
		if (::readListener.isInitialized) bluetooth.listeners.remove(readListener)
		// Each reading overwrites deviceCount with the device's running count. The session's jumps
		// are derived later by subtracting startCount.
		readListener = {
			viewModel.deviceCount.i(it.count)
		}
		bluetooth.listeners.add(readListener)
		// true lets the first check request missing permissions at once, or set up the recorder to
		// wait for the preview surface.
		parseStoragePermission(true)
		return mBinding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Bound to the view lifecycle. It starts recording only when surfaceReady turns true,
		// which the SurfaceListener installed by parseStoragePermission does.
		viewModel.surfaceReady.e(viewLifecycleOwner) {
			if (it) startRecording()
		}
		// deviceCount and startCount must both be set before this returns true, since the !! calls
		// throw otherwise.
		setFragmentResultListener("tipDialog") { _, bundle ->
			if (bundle.getBoolean("tip_key")) {
				//结束训练
				var finishCount = viewModel.deviceCount.d()!! - viewModel.startCount.d()!!
				val remainCount: Int
				// Mode "3" example: target 100, deviceCount 150, startCount 20 gives finishCount
				// 130. remainCount is max(100 - 130, 0) = 0, so finishCount becomes 100 and never
				// exceeds the target.
				if ((viewModel.skipMode.d() ?: "") == "3") {
					//剩余数量不小于0
					remainCount = (viewModel.targetCount.d()!! - finishCount).coerceAtLeast(0)
					finishCount = viewModel.targetCount.d()!! - remainCount
				} else {
					remainCount = finishCount
				}
				// Refs left unset stay 0. In mode "1", target and timeLimit are sent as 0. If
				// skipMode matches no case, time is 0 too.
				val time = Ref.IntRef()
				val timeLimit = Ref.IntRef()
				val target = Ref.IntRef()
				val finished = Ref.IntRef()
				finished.element = finishCount
				// Mode "2" example: timeLimit 60 and time 15 send time 45.
				when (viewModel.skipMode.d() ?: "") {
					"1" -> { //计时
						time.element = viewModel.time.d()!!
					}
					"2" -> { //定个数
						timeLimit.element = viewModel.timeLimit.d()!!
						time.element = viewModel.timeLimit.d()!! - viewModel.time.d()!!
					}
					"3" -> { //定卡数
						target.element = viewModel.targetCount.d()!!
						finished.element = target.element - remainCount
						time.element = viewModel.time.d()!!
					}
				}

				//判断竞技还是训练
				if (viewModel.taskData.d() != null) {
					// Task results use "2" for count-target skipping and "1" for every other mode.
					val mode = Ref.ObjectRef<String>()
					mode.element = "1"
					if ((viewModel.skipMode.d() ?: "") == "3") mode.element = "2"
					viewModel.launch(
						if (viewModel.taskData.d()?.isCompetition == true)
							CompetitionResultTask(viewModel, mode, finished, time)
						else
							TrainingResultTask(viewModel, mode, finished, time)
					)
				} else {
					//自由训练接口
					viewModel.launch(
						FreeTrainingResultTask(
							viewModel,
							target,
							timeLimit,
							finished,
							time,
						)
					)
				}
			} else {
				// A false answer leaves without sending any result.
				viewModel.exit()
			}
		}

		setFragmentResultListener("recordDialog") { _, _ ->
			viewModel.exit()
		}

		setFragmentResultListener("permissionDialog") { _, bundle ->
			val permission = bundle.getString("Success") ?: ""
			// When the rationale check is true, the permissions are requested again. Otherwise the
			// app's details screen is opened, and returning from it rechecks through
			// settingsLauncher.
			if (ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), permission)) {
				//用户拒绝
				permissionLauncher.launch(
					arrayOf(
						Manifest.permission.WRITE_EXTERNAL_STORAGE,
						Manifest.permission.CAMERA,
						Manifest.permission.RECORD_AUDIO
					), null
				)
			} else {
				//跳转设置
				val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
					data = Uri.fromParts("package", requireActivity().packageName, null)
				}
				settingsLauncher.launch(intent, null)
			}
		}
	}

	private fun startRecording() {
		try {
			// The name is built from the signed current time in milliseconds, so each start gets
			// its own name.
			viewModel.fileName.i(
				signer.sign(
					System.currentTimeMillis().toString()
				).toString()
			) //生成文件名
			recorder?.let {
				val recorder = it
				val activity = requireActivity()
				val preview = mBinding.textureView
				// highQuality must be set. If it is null, !! throws and the catch below swallows
				// it, so nothing starts.
				recorder.highQuality = viewModel.highQuality.d()!!
				// The second argument is "1" for high quality and "0" otherwise.
				val camera = CameraHelper(
					activity,
					(if (recorder.highQuality) 1 else 0).toString(),
					0,
					false
				)
				recorder.camera = camera
				camera.startPreview(preview.surfaceTexture)
				// The preview task is queued on the texture view and runs after the camera preview
				// has begun.
				preview.post(PreviewTask(recorder, activity, preview))
			}
			// If fileName is unset, an empty name is passed.
			recorder?.start(
				viewModel.fileName.d() ?: "", 0, 0
			)
			viewModel.preparing.i(false)
		} catch (e: Exception) {
			// A failure is only logged. preparing then stays as it was, because the line that
			// clears it is skipped.
			e.printStackTrace()
		}
	}

	/**
	 * autoRequest is true only for the call from onCreateView. The launcher callbacks pass false.
	 */
	private fun parseStoragePermission(autoRequest: Boolean) {
		val hasPermission =
			(PermissionUtils.isGranted(
				requireContext(),
				Manifest.permission.RECORD_AUDIO
			)
					&& PermissionUtils.isGranted(
				requireContext(),
				Manifest.permission.CAMERA
			)) && PermissionUtils.isGranted(
				requireContext(),
				Manifest.permission.WRITE_EXTERNAL_STORAGE
			)
		if (!hasPermission) {
			if (autoRequest) {
				permissionLauncher.launch(
					arrayOf(
						Manifest.permission.WRITE_EXTERNAL_STORAGE,
						Manifest.permission.CAMERA,
						Manifest.permission.RECORD_AUDIO
					), null
				)
			} else {
				//提示第一个未授予的权限
				when {
					// Checks run in the order storage, camera, audio, and only the first missing
					// permission gets a dialog. Its answer comes back under "permissionDialog".
					!PermissionUtils.isGranted(
						requireContext(),
						Manifest.permission.WRITE_EXTERNAL_STORAGE
					) ->
						PermissionDialog(
							Manifest.permission.WRITE_EXTERNAL_STORAGE
						).k(
							parentFragmentManager,
							PermissionDialog::class.java.simpleName
						)
					!PermissionUtils.isGranted(
						requireContext(),
						Manifest.permission.CAMERA
					) ->
						PermissionDialog(Manifest.permission.CAMERA).k(
							parentFragmentManager,
							PermissionDialog::class.java.simpleName
						)
					!PermissionUtils.isGranted(
						requireContext(),
						Manifest.permission.RECORD_AUDIO
					) ->
						PermissionDialog(Manifest.permission.RECORD_AUDIO).k(
							parentFragmentManager,
							PermissionDialog::class.java.simpleName
						)
				}
			}
		} else {
			// On the first pass the recorder waits for the texture surface. After a permission
			// round trip, the view already exists, so recording starts immediately.
			if (autoRequest) {
				val newRecorder = ScreenRecorder()
				recorder = newRecorder
				//预览画面可用后通知开始录屏
				mBinding.textureView.surfaceTextureListener =
					SurfaceListener(newRecorder) {
						viewModel.surfaceReady.i(true)
					}
			} else {
				recorder = ScreenRecorder()
				startRecording()
			}
		}
	}

	override fun onDestroy() {
		super.onDestroy()
		// Releases the recorder before the Bluetooth listener is detached, so no further readings
		// reach this fragment's view model.
		recorder?.release()
		bluetooth.listeners.remove(readListener)
	}

	override fun obtainViewModel(): BaseViewModel = viewModel
}
