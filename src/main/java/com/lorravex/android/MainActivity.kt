/*
 * Hilt-enabled activity whose only work is to set a Compose content tree: the app theme wrapping
 * the navigation host, so the screens reached through LorravexNavHost draw inside LorravexTheme.
 */
package com.lorravex.android

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.lorravex.android.core.designsystem.theme.LorravexTheme
import com.lorravex.android.navigation.LorravexNavHost
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(ComponentActivity::class)
class MainActivity : Hilt_MainActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            LorravexTheme {
                LorravexNavHost()
            }
        }
    }
}
