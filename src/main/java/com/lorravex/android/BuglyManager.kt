package com.lorravex.android

import android.content.Context
import com.tencent.bugly.crashreport.CrashReport

object BuglyManager {
    // 👈 换成你控制台拿到的 App ID
    private const val APP_ID = "YOUR_BUGLY_APP_ID"

    /**
     * 初始化 Bugly
     * @param context 上下文
     * @param isDebug 调试模式
     */
    fun init(context: Context, isDebug: Boolean) {

        // isDebug 控制调试打印
        CrashReport.initCrashReport(context, APP_ID, isDebug)
    }

    // 测试闪退
    /**
     * Tests crash reporting by throwing a Java crash on purpose; never call it in normal flows.
     */
    fun testCrash() {
        CrashReport.testJavaCrash()
    }

    // 手动上报异常
    fun postException(throwable: Throwable) {
        // Reports a caught exception without stopping the app.
        CrashReport.postCatchedException(throwable)
    }
}
