/*
 * Pairs a BoundingBox with its Keypoint list, which defaults to empty.
 */
package com.lorravex.android.core.ai.model

data class DetectedObject(
    val box: BoundingBox,
    val keypoints: List<Keypoint> = emptyList()
)
