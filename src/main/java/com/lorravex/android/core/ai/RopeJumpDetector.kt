/*
 * Connects CameraXManager frames to the native YOLOv8Ncnn detector and rope counter, and publishes
 * each result as a DetectionState through a StateFlow. initialize loads the model from the app
 * assets, and bindCamera starts frames flowing. start, stop and reset drive the native counter and
 * adjust the published state. Each frame runs through detectFromBytes on the camera's analysis
 * thread, and a non-null result gets the lens flag and a smoothed fps stamped on it before it
 * replaces the whole state. The init block registers this object as a lifecycle observer, so the
 * camera shuts down when the owner is destroyed.
 */
package com.lorravex.android.core.ai

import android.content.Context
import android.util.Log
import androidx.camera.view.PreviewView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.lorravex.android.YOLOv8Ncnn
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class RopeJumpDetector(
    private val context: Context,
    private val lifecycleOwner: LifecycleOwner
) : DefaultLifecycleObserver {

    companion object {
        private const val TAG = "RopeJumpDetector"
    }

    private val yolov8 = YOLOv8Ncnn()
    private val cameraManager = CameraXManager()

    /**
     * Written from callers of start, stop and reset and from the analysis thread. Every frame
     * replaces the whole state, so isRunning then comes from the native result rather than from
     * start or stop.
     */
    private val _detectionState = MutableStateFlow(DetectionState())
    val detectionState: StateFlow<DetectionState> = _detectionState.asStateFlow()

    /**
     * Zero means no earlier result, so the first result reports 0 fps.
     */
    private var lastFrameTime = 0L
    /**
     * Ring buffer of the last ten per-frame rates, where zeros mark unfilled slots and are left
     * out of the average.
     */
    private val fpsHistory = FloatArray(10) { 0f }
    private var fpsIndex = 0

    init {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    fun initialize(modelId: Int = 0, useGpu: Boolean = false): Boolean {
        Log.d(TAG, "Initializing detector with modelId=$modelId, useGpu=$useGpu")
        val success = yolov8.loadModel(
            context.assets,
            modelId,
            if (useGpu) 1 else 0
        )
        if (success) {
            Log.d(TAG, "YOLO model loaded successfully")
        } else {
            Log.e(TAG, "Failed to load YOLO model")
        }
        return success
    }

    fun start() {
        Log.d(TAG, "Starting rope counter")
        yolov8.startRopeCounter()
        // copy keeps every other field of the current state.
        _detectionState.value = _detectionState.value.copy(isRunning = true)
    }

    fun stop() {
        Log.d(TAG, "Stopping rope counter")
        yolov8.stopRopeCounter()
        _detectionState.value = _detectionState.value.copy(isRunning = false)
    }

    fun reset() {
        Log.d(TAG, "Resetting rope counter")
        yolov8.resetRopeCounter()
        // Everything goes back to its default, including isFrontCamera set to true, until the next
        // frame sets the flag from the camera.
        _detectionState.value = DetectionState()
    }

    fun bindCamera(previewView: PreviewView) {
        // This lambda runs on the camera's analysis thread, so detection never runs on the main
        // thread.
        cameraManager.initialize(context, lifecycleOwner, previewView) { nv21Bytes, width, height, rotation ->
            processFrame(nv21Bytes, width, height, rotation)
        }
    }

    fun switchCamera(previewView: PreviewView) {
        cameraManager.switchCamera(lifecycleOwner, previewView)
    }

    private fun processFrame(nv21Bytes: ByteArray, width: Int, height: Int, rotation: Int) {
        // The time is taken before detection, so each interval spans from the start of one frame
        // to the start of the next.
        val currentTime = System.currentTimeMillis()

        val result = yolov8.detectFromBytes(nv21Bytes, width, height, rotation)

        if (result != null) {
            // Set isFrontCamera flag on the result
            result.isFrontCamera = cameraManager.isFrontCamera()
            
            val fps = if (lastFrameTime != 0L) {
                val frameTime = currentTime - lastFrameTime
                // An interval of 50 ms stores 20. lastFrameTime advances only on non-null results,
                // so a null frame lengthens the next interval.
                fpsHistory[fpsIndex] = 1000f / frameTime
                fpsIndex = (fpsIndex + 1) % fpsHistory.size
                // With slots holding 20 and 25 and the rest 0, the average is 22.5.
                fpsHistory.filter { it > 0 }.average().toFloat()
            } else {
                0f
            }
            lastFrameTime = currentTime

            // Set FPS in result
            result.fps = fps

            // Logs only when the native count has risen past the published one.
            if (result.jumpCount > _detectionState.value.count) {
                Log.d(TAG, "Count updated: ${result.jumpCount}, Streak: ${result.ropeCounterResult.currentStreak}, Interrupts: ${result.ropeCounterResult.interruptCount}, Objects: ${result.objects.size}, Running: ${result.isRopeCounterRunning}, isFrontCamera: ${result.isFrontCamera}")
            }

            // Update state with the complete DetectionResult
            _detectionState.value = DetectionState(
                count = result.jumpCount,
                currentStreak = result.ropeCounterResult.currentStreak,
                interruptCount = result.ropeCounterResult.interruptCount,
                isRunning = result.isRopeCounterRunning,
                fps = fps,
                detectedObjects = result.objects.size,
                isFrontCamera = result.isFrontCamera,
                detectionResult = result
            )
        } else {
            Log.w(TAG, "Detection result is null")
        }
    }

    /**
     * Unbinds the camera and stops its executor when the owner is destroyed.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        cameraManager.shutdown()
    }
}
