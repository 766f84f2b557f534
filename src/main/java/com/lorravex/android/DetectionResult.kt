/*
 * Holds one frame's detection output: per-object boxes and keypoints, image size, camera facing,
 * FPS and rope-skipping counts. It also derives two values from these fields: a framing state for
 * the first person, and a jump count.
 */
package com.lorravex.android

// 目标检测与姿态估计（人体关键点）结果数据类
class DetectionResult {
    // 关键点类：包含 x, y 坐标和置信度 prob
    class Keypoint(var x: Float, var y: Float, var prob: Float)
    // 边界框类：左上角坐标 (x, y)，宽高 (w, h)，置信度 prob，类别标签 label
    class Box(var x: Float, var y: Float, var w: Float, var h: Float, var prob: Float, var label: Int)
    // 单个检测对象类：包含边界框 box 和该对象的人体关键点列表
    class DetectedObject {
        /**
         * A null box on the first object makes distanceState return NO_PERSON.
         */
        var box: Box? = null
        var keypoints: List<Keypoint> = ArrayList()
    }

    var objects: List<DetectedObject> = ArrayList() // 检测到的所有对象列表（支持多目标）

    var imageWidth: Int = 0   // 图像宽度
    var imageHeight: Int = 0  // 图像高度
    var isFrontCamera: Boolean = false // 是否为前置摄像头
    var fps: Float = 0f       // 推理检测的实时帧率 (FPS)

    // ====================== 跳绳专属数据字段 ======================
    var ropeJumpCount: Int = 0// 跳绳计数器（非连续检测计数）
    var ropeCounterResult: RopeCounterResult = RopeCounterResult() // 连续检测跳绳计数结果封装
    var isRopeCounterRunning: Boolean = false // 记录跳绳计数是否正在运行

    // 距离方位状态，通过第一个对象的人体框高度占比与水平中心偏移计算
    val distanceState: DistanceState
        get() {
            // A zero width or height would make the ratios below infinite or NaN, so it returns
            // early.
            if (objects.isEmpty() || imageHeight == 0 || imageWidth == 0) {
                return DistanceState.NO_PERSON
            }

            val personBox = objects[0].box ?: return DistanceState.NO_PERSON

            // 人体框高度占比
            val boxHeightRatio = personBox.h / imageHeight

            // 人体中心 X 坐标（归一化偏移）
            val centerX = (personBox.x + personBox.w / 2)
            // Example: with imageWidth 1000 and a box at x 100 with w 200, centerX is 200 and
            // offsetX is (200 - 500) / 1000 = -0.3, which is below -0.25.
            var offsetX = (centerX - imageWidth / 2f) / imageWidth

            if (isFrontCamera) {
                // 前置摄像头镜像
                offsetX = -offsetX
            }

            // Size is checked before position, so a person who is both too close and off-centre
            // reports TOO_CLOSE.
            return when {
                // 距离太近（人体框占比过大）
                boxHeightRatio > 0.75f -> DistanceState.TOO_CLOSE

                // 距离太远（人体框占比过小）
                boxHeightRatio < 0.4f -> DistanceState.TOO_FAR

                // 偏左
                offsetX < -0.25f -> DistanceState.TOO_LEFT

                // 偏右
                offsetX > 0.25f -> DistanceState.TOO_RIGHT

                // 最佳状态
                else -> DistanceState.GOOD
            }
        }

    // 优先返回内置计数器的数值，如果内置为 0 则兜底返回单次检测数值
    val jumpCount: Int
        get() {
            // Example: if the counter result holds 0 and ropeJumpCount is 5, this returns 5; a
            // counter value of 3 would win over 5.
            return if (ropeCounterResult.jumpCount > 0) {
                ropeCounterResult.jumpCount
            } else {
                ropeJumpCount
            }
        }
}
