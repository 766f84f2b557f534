package com.lorravex.android.core.util

import android.content.Context
import android.content.res.AssetManager
import com.lorravex.android.YOLOv8Ncnn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Measures how fast this device runs the pose detector, once, and keeps the result for later
 * starts.
 */
object PerformanceChecker {
    private const val PREFS = "performance_check"
    private const val KEY_FPS = "fps"
    private const val TEST_SECONDS = 3

    /** Below this many frames per second counting gets unreliable. */
    private const val GOOD_FPS = 15f

    fun hasChecked(context: Context): Boolean = prefs(context).contains(KEY_FPS)

    fun getCachedFPS(context: Context): Float = prefs(context).getFloat(KEY_FPS, 0f)

    fun isPerformanceGood(fps: Float): Boolean = fps >= GOOD_FPS

    /** Loads the model and measures detection off the main thread; 0 when the model won't load. */
    suspend fun performCheck(context: Context, assets: AssetManager): Float = withContext(Dispatchers.Default) {
        val detector = YOLOv8Ncnn()
        val fps = if (detector.loadModel(assets, 0, 0)) detector.testInferenceFPS(TEST_SECONDS) else 0f
        prefs(context).edit().putFloat(KEY_FPS, fps).apply()
        fps
    }

    private fun prefs(context: Context) = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
}
