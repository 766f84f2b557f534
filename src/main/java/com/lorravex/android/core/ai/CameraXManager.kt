/*
 * Opens a CameraX camera on the selected lens with a preview and an analysis stream. Each analysis
 * frame's YUV_420_888 planes become one NV21 byte array, which goes to a FrameCallback with the
 * frame's width, height and rotation. initialize must be called first: it stores the callback,
 * then waits on the main thread for the camera provider before bindCamera runs. bindCamera unbinds
 * everything and binds preview and analysis to the lifecycle owner. Frames arrive on one
 * background thread, where processImage converts and forwards them before the analyzer closes the
 * image, and switchCamera flips currentFacing and rebinds.
 */
package com.lorravex.android.core.ai

import android.content.Context
import android.util.Log
import android.util.Size
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class CameraXManager {
    companion object {
        private const val TAG = "CameraXManager"
    }

    /**
     * Stays null until the provider future resolves, and bindCamera only logs while it is null, so
     * a switchCamera call before then just flips currentFacing.
     */
    private var cameraProvider: ProcessCameraProvider? = null
    private var preview: Preview? = null
    private var imageAnalysis: ImageAnalysis? = null
    private var camera: Camera? = null
    /**
     * A single thread analyzes frames one at a time and in order, and KEEP_ONLY_LATEST drops all
     * but the newest frame that arrives meanwhile.
     */
    private val cameraExecutor: ExecutorService = Executors.newSingleThreadExecutor()

    /**
     * Read by bindCamera to pick the lens and by isFrontCamera.
     */
    private var currentFacing = CameraSelector.LENS_FACING_FRONT

    fun interface FrameCallback {
        fun onFrame(nv21: ByteArray, width: Int, height: Int, rotation: Int)
    }

    private var frameCallback: FrameCallback? = null

    fun initialize(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        previewView: PreviewView,
        callback: FrameCallback
    ) {
        this.frameCallback = callback

        val cameraProviderFuture = ProcessCameraProvider.getInstance(context)
        // Runs on the main executor, and a failure from get() or from binding, such as a missing
        // lens, is logged and leaves nothing bound.
        cameraProviderFuture.addListener({
            try {
                cameraProvider = cameraProviderFuture.get()
                bindCamera(lifecycleOwner, previewView)
            } catch (e: Exception) {
                Log.e(TAG, "Error initializing camera", e)
            }
        }, ContextCompat.getMainExecutor(context))
    }

    private fun bindCamera(lifecycleOwner: LifecycleOwner, previewView: PreviewView) {
        val cameraProvider = cameraProvider ?: run {
            Log.e(TAG, "cameraProvider is null")
            return
        }

        // Removes use cases bound earlier, so a rebind from switchCamera replaces the old preview
        // and analysis instead of adding to them.
        cameraProvider.unbindAll()

        val cameraSelector = CameraSelector.Builder()
            .requireLensFacing(currentFacing)
            .build()

        // This is only a target, so CameraX may deliver another size, and for that reason the
        // forwarded width and height are read from each ImageProxy.
        val preferredSize = Size(480, 640)
        preview = Preview.Builder()
            .setTargetResolution(preferredSize)
            .build()
            .also {
                it.setSurfaceProvider(previewView.surfaceProvider)
            }

        imageAnalysis = ImageAnalysis.Builder()
            .setTargetResolution(preferredSize)
            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
            .setOutputImageFormat(ImageAnalysis.OUTPUT_IMAGE_FORMAT_YUV_420_888)
            .build()
            .also {
                it.setAnalyzer(cameraExecutor) { imageProxy ->
                    processImage(imageProxy)
                    // The callback runs synchronously inside processImage and gets a copied array,
                    // so closing here cannot change the data it received, and closing is what lets
                    // the next frame be delivered.
                    imageProxy.close()
                }
            }

        camera = cameraProvider.bindToLifecycle(
            lifecycleOwner,
            cameraSelector,
            preview,
            imageAnalysis
        )

        preview?.resolutionInfo?.let { info ->
            Log.d(TAG, "Preview resolution: ${info.resolution}")
        }

        Log.d(TAG, "Camera bound successfully, facing: ${if (currentFacing == CameraSelector.LENS_FACING_FRONT) "FRONT" else "BACK"}")
    }

    private fun processImage(imageProxy: ImageProxy) {
        val callback = frameCallback ?: run {
            Log.w(TAG, "frameCallback is null")
            return
        }

        val nv21Bytes = yuv420ToNv21(imageProxy)
        // The rotation is passed on, and the pixels themselves are not rotated.
        val rotation = imageProxy.imageInfo.rotationDegrees

        Log.d(TAG, "processImage: width=${imageProxy.width}, height=${imageProxy.height}, rotation=$rotation, format=${imageProxy.format}")
        callback.onFrame(nv21Bytes, imageProxy.width, imageProxy.height, rotation)
    }

    /**
     * The output holds width*height Y bytes followed by V,U pairs at half width and half height.
     * For a 640x480 frame that is 307200 Y bytes and 153600 VU bytes, 460800 in all.
     */
    private fun yuv420ToNv21(image: ImageProxy): ByteArray {
        val yBuffer = image.planes[0].buffer
        val uBuffer = image.planes[1].buffer
        val vBuffer = image.planes[2].buffer

        // Sizes come from the frame, not the buffers, whose rows may carry padding past the width.
        val ySize = image.width * image.height
        val uSize = uBuffer.remaining()
        val vSize = vBuffer.remaining()

        // Y plus one V/U pair for each 2x2 block of pixels.
        val nv21 = ByteArray(ySize + ySize / 2)

        // Row by row, so the padding at the end of each luma row is skipped.
        val yRowStride = image.planes[0].rowStride
        for (row in 0 until image.height) {
            // With a row stride of 512 and a width of 480, row 1 starts reading at 512 and copies
            // 480 bytes to offset 480.
            yBuffer.position(row * yRowStride)
            yBuffer.get(nv21, row * image.width, image.width)
        }

        val width = image.width
        val height = image.height
        val uvWidth = width / 2
        val uvHeight = height / 2
        val uvPixelStride = image.planes[1].pixelStride
        val uvRowStride = image.planes[1].rowStride

        // With a pixel stride of 2 and unpadded rows, the V buffer is read as already interleaved
        // V/U bytes and copied as is. It ends on the last V, so the last U is taken from its plane.
        if (uvPixelStride == 2 && uvRowStride == width) {
            // minOf caps the copy at the size of the VU area.
            vBuffer.get(nv21, ySize, minOf(vSize, nv21.size - ySize))
            nv21[nv21.size - 1] = uBuffer.get(uSize - 1)
        } else {
            var pos = ySize
            for (row in 0 until uvHeight) {
                for (col in 0 until uvWidth) {
                    // One offset indexes both planes, using plane 1's strides for each. With a
                    // pixel stride of 1 and a row stride of 240, row 2, column 3 gives 483.
                    val vuPos = row * uvRowStride + col * uvPixelStride
                    nv21[pos++] = vBuffer.get(vuPos)
                    nv21[pos++] = uBuffer.get(vuPos)
                }
            }
        }

        return nv21
    }

    /**
     * Rebinds through the provider stored by initialize. currentFacing flips first, so it stays
     * flipped even when the rebind fails.
     */
    fun switchCamera(lifecycleOwner: LifecycleOwner, previewView: PreviewView) {
        currentFacing = if (currentFacing == CameraSelector.LENS_FACING_FRONT) {
            CameraSelector.LENS_FACING_BACK
        } else {
            CameraSelector.LENS_FACING_FRONT
        }
        // As on the first bind, a lens this device lacks is logged rather than thrown.
        try {
            bindCamera(lifecycleOwner, previewView)
        } catch (e: Exception) {
            Log.e(TAG, "Error switching camera", e)
        }
    }

    fun shutdown() {
        cameraProvider?.unbindAll()
        // The executor is a val and is not recreated anywhere here.
        cameraExecutor.shutdown()
    }

    fun isFrontCamera(): Boolean {
        return currentFacing == CameraSelector.LENS_FACING_FRONT
    }
}
