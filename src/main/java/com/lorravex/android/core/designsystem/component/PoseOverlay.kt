/*
 * Draws pose-detection results over a camera preview: a box for each detected object, lines
 * between pairs of confident keypoints, and dots for confident keypoints. Image coordinates are
 * scaled to fill the canvas, centered with the excess cropped, and mirrored horizontally when the
 * result came from the front camera and mirroring is enabled. Nothing is drawn for a null result,
 * an empty object list or a zero image dimension.
 */
package com.lorravex.android.core.designsystem.component

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import com.lorravex.android.DetectionResult

/** Skeleton edges (keypoint indices 1-based). */
private val SKELETON = listOf(
    16 to 14, 14 to 12, 17 to 15, 15 to 13, 12 to 13,
    6 to 12, 7 to 13, 6 to 7, 6 to 8, 7 to 9,
    8 to 10, 9 to 11, 2 to 3, 1 to 2, 1 to 3,
    2 to 4, 3 to 5
)

@Composable
fun PoseOverlay(
    detectionResult: DetectionResult?,
    modifier: Modifier = Modifier,
    keypointColor: Color = Color.Red,
    skeletonColor: Color = Color.Yellow,
    boxColor: Color = Color.Green,
    /** Mirror X-axis for front-facing camera previews. */
    mirrorForFrontCamera: Boolean = true,
) {
    Canvas(modifier = modifier.fillMaxSize()) {
        val result = detectionResult ?: return@Canvas
        if (result.objects.isEmpty()) return@Canvas

        val canvasW = size.width
        val canvasH = size.height
        val imgW = result.imageWidth
        val imgH = result.imageHeight
        if (imgW == 0 || imgH == 0) return@Canvas

        // centerCrop transform: scale to fill, crop excess
        val scale = maxOf(canvasW / imgW.toFloat(), canvasH / imgH.toFloat())
        // Worked example: a 1080x1920 canvas and a 480x640 image give scales 2.25 and 3.0; the
        // larger, 3.0, makes the image 1440x1920, so offsetX is (1080-1440)/2 = -180 and 180 px
        // are cropped on each side.
        val offsetX = (canvasW - imgW * scale) / 2f
        val offsetY = (canvasH - imgH * scale) / 2f
        val mirror = result.isFrontCamera && mirrorForFrontCamera

        fun mapX(x: Float): Float {
            val raw = x * scale + offsetX
            // Mirroring reflects across the canvas width after scaling, so a point mapped to x 100
            // on a 1080-wide canvas lands at 980.
            return if (mirror) canvasW - raw else raw
        }

        fun mapY(y: Float): Float = y * scale + offsetY

        for (det in result.objects) {
            // Bounding box; when mirrored, the left edge is the mirrored right edge
            det.box?.let { box ->
                drawRect(
                    color = boxColor,
                    topLeft = Offset(if (mirror) mapX(box.x) - box.w * scale else mapX(box.x), mapY(box.y)),
                    size = Size(box.w * scale, box.h * scale),
                    style = Stroke(width = 4f)
                )
            }

            // The box above is still drawn for a detection without keypoints; only the lines and
            // dots are skipped.
            if (det.keypoints.isEmpty()) continue

            // Skeleton edges
            for ((a, b) in SKELETON) {
                // SKELETON indices are shifted to 0-based; pairs beyond the keypoint list are
                // skipped, so a shorter list draws only part of the skeleton.
                val ia = a - 1; val ib = b - 1
                if (ia >= det.keypoints.size || ib >= det.keypoints.size) continue
                val ka = det.keypoints[ia]; val kb = det.keypoints[ib]
                // A line is drawn only when both ends are above 0.5 confidence; exactly 0.5 counts
                // as not shown, the same threshold the dots use.
                if (ka.prob <= 0.5f || kb.prob <= 0.5f) continue
                drawLine(skeletonColor, Offset(mapX(ka.x), mapY(ka.y)), Offset(mapX(kb.x), mapY(kb.y)), 3f)
            }

            // Keypoint dots
            for (kp in det.keypoints) {
                if (kp.prob <= 0.5f) continue
                drawCircle(keypointColor, 8f, Offset(mapX(kp.x), mapY(kp.y)))
            }
        }
    }
}
