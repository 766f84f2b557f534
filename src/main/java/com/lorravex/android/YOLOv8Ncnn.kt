package com.lorravex.android

import android.content.res.AssetManager

/**
 * Renaming this class or its package breaks the JNI symbol lookup.
 */
class YOLOv8Ncnn {

    // 加载本地 ncnn 模型资产和权重到内存
    // mgr: Android 本地 assets 资源管理器 (AssetManager)
    // modelId: 要加载的模型 ID
    // cpuGpu: CPU/GPU 切换设备参数
    external fun loadModel(mgr: AssetManager, modelId: Int, cpuGpu: Int): Boolean

    // 传入一帧由相机捕获的原始 NV21 数据字节流进行前向推理
    // nv21: NV21 格式摄像头图像数据
    // width: 图像宽
    // height: 图像高
    // rotation: 图像旋转角度
    external fun detectFromBytes(nv21: ByteArray, width: Int, height: Int, rotation: Int): DetectionResult

    // 进行模型的热身跑分
    // testSeconds: 测试持续的秒数
    // 返回实时测得的 FPS
    external fun testInferenceFPS(testSeconds: Int): Float

    // ====================== 【跳绳计数 JNI 接口】 ======================
    /**
     * 初始化并开启连续跳绳计数器
     */
    external fun startRopeCounter()

    /**
     * 停止计数器
     */
    external fun stopRopeCounter()

    /**
     * 重置计数器状态（开始新一轮跳绳）
     */
    external fun resetRopeCounter()

    /**
     * 返回当前跳绳结果数据
     */
    external fun recount(): RopeCounterResult

    companion object {
        // 静态代码块，加载 native 层 NCNN 动态库
        init {
            // Runs when the class is first loaded, before any external call; a missing library
            // throws UnsatisfiedLinkError.
            System.loadLibrary("yolov8ncnn")
        }
    }
}
