/*
 * Hilt application class that starts Bugly crash reporting, with debug logging off, when the
 * process is created.
 */
package com.lorravex.android

import android.app.Application
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp(Application::class)
class LorravexApp : Hilt_LorravexApp() {
    override fun onCreate() {
        super.onCreate()
        // 初始化 Bugly
        BuglyManager.init(this, false)
    }
}
