/*
 * Framing states returned by DetectionResult.distanceState, which never returns UNKNOWN.
 */
package com.lorravex.android

// 人体相对摄像头的距离方位状态
enum class DistanceState {
    TOO_CLOSE,
    TOO_FAR,
    TOO_LEFT,
    TOO_RIGHT,
    NO_PERSON,
    GOOD,
    UNKNOWN
}
