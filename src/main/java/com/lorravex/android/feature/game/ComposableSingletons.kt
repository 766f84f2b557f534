package com.lorravex.android.feature.game

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Cameraswitch
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorravex.android.core.designsystem.theme.gemdesign.GemPrimary

/**
 * Shared composable lambdas used by the game screen (icons and button labels).
 */
object `ComposableSingletons$GameScreenKt` {

    /**
     * Each lambda here is created once and shared, so callers pass the same instance on every
     * recomposition. The empty lambda makes this overlay's callback do nothing.
     */
    internal val lambda_1: @Composable () -> Unit = { GameRecapOverlay({}) }

    internal val lambda_2: @Composable () -> Unit =
        { Icon(Icons.Filled.Cameraswitch, contentDescription = "切换摄像头", tint = Color.White) }

    internal val lambda_3: @Composable RowScope.() -> Unit =
        { Text(text = "授予权限", color = GemPrimary, fontSize = 12.sp) }

    internal val lambda_4: @Composable () -> Unit =
        { Icon(Icons.Filled.Pause, contentDescription = "暂停", modifier = Modifier.size(28.dp), tint = Color.White) }

    /**
     * Reads LocalUiStrings at composition, so this text follows the nearest provider. The other
     * labels here are fixed literals and do not.
     */
    internal val lambda_5: @Composable () -> Unit = {
        val gameState = LocalUiStrings.current.gameUi
        androidx.compose.material3.Text(text = gameState.motionGuideTitle)
    }

    /**
     * The AnimatedVisibilityScope receiver means this can only be used as AnimatedVisibility
     * content.
     */
    internal val lambda_6: @Composable AnimatedVisibilityScope.() -> Unit = {
        val gameState = LocalUiStrings.current.gameUi
        androidx.compose.material3.Text(text = gameState.motionGuideText, color = androidx.compose.ui.graphics.Color.White, fontSize = 12.sp)
    }

    internal val lambda_7: @Composable RowScope.() -> Unit = { Text(text = "完成", color = GemPrimary) }

    internal val lambda_8: @Composable RowScope.() -> Unit =
        { Text(text = "再玩一局", fontSize = 16.sp, fontWeight = FontWeight.SemiBold) }

    internal val lambda_9: @Composable RowScope.() -> Unit =
        { Text(text = "返回大厅", fontSize = 16.sp, fontWeight = FontWeight.SemiBold) }

    /**
     * No tint is given, so the icon takes its container's content color, unlike the white icons
     * above.
     */
    internal val lambda_10: @Composable RowScope.() -> Unit = { Icon(Icons.Filled.Close, contentDescription = "关闭") }

    internal val lambda_11: @Composable RowScope.() -> Unit = { Text(text = "关闭", fontSize = 12.sp) }

    internal val lambda_12: @Composable RowScope.() -> Unit =
        { Text(text = "继续体验", fontSize = 16.sp, fontWeight = FontWeight.SemiBold) }

    internal val lambda_13: @Composable RowScope.() -> Unit =
        { Text(text = "立即登录，保存成绩", fontSize = 16.sp, fontWeight = FontWeight.SemiBold) }

    internal val lambda_14: @Composable RowScope.() -> Unit =
        { Text(text = "退出", fontSize = 16.sp, fontWeight = FontWeight.Medium) }
}
