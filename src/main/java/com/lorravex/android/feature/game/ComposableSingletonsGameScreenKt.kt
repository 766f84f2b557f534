/*
 * Holds the game screen's icons, button labels and recap overlay as composable lambdas created
 * once in this object. The game screen passes them as content slots or calls them directly. Most
 * show fixed Chinese text; the RowScope receivers fit the content slot of Button, OutlinedButton
 * and TextButton.
 */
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
object ComposableSingletonsGameScreenKt {

    /**
     * Each lambda here is created once and shared, so callers pass the same instance on every
     * recomposition. The empty lambda makes this overlay's callback do nothing.
     */
    internal val recapOverlay: @Composable () -> Unit = { GameRecapOverlay({}) }

    /**
     * Tinted white to stand out against the black background and camera preview behind the HUD.
     */
    internal val switchCameraIcon: @Composable () -> Unit =
        { Icon(Icons.Filled.Cameraswitch, contentDescription = "切换摄像头", tint = Color.White) }

    /**
     * Shown on the permission prompt in the primary color.
     */
    internal val grantPermissionLabel: @Composable RowScope.() -> Unit =
        { Text(text = "授予权限", color = GemPrimary, fontSize = 12.sp) }

    /**
     * Enlarged to 28 dp and tinted white for the HUD; shown only while a run is going.
     */
    internal val pauseIcon: @Composable () -> Unit =
        { Icon(Icons.Filled.Pause, contentDescription = "暂停", modifier = Modifier.size(28.dp), tint = Color.White) }

    /**
     * Reads LocalUiStrings at composition, so this text follows the nearest provider. The other
     * labels here are fixed literals and do not.
     */
    internal val motionGuideTitle: @Composable () -> Unit = {
        val gameUiStrings = LocalUiStrings.current.gameUi
        Text(text = gameUiStrings.motionGuideTitle)
    }

    /**
     * The AnimatedVisibilityScope receiver means this can only be used as AnimatedVisibility
     * content.
     */
    internal val motionGuideText: @Composable AnimatedVisibilityScope.() -> Unit = {
        val gameUiStrings = LocalUiStrings.current.gameUi
        Text(text = gameUiStrings.motionGuideText, color = Color.White, fontSize = 12.sp)
    }

    internal val doneLabel: @Composable RowScope.() -> Unit = { Text(text = "完成", color = GemPrimary) }

    internal val playAgainLabel: @Composable RowScope.() -> Unit =
        { Text(text = "再玩一局", fontSize = 16.sp, fontWeight = FontWeight.SemiBold) }

    internal val backToLobbyLabel: @Composable RowScope.() -> Unit =
        { Text(text = "返回大厅", fontSize = 16.sp, fontWeight = FontWeight.SemiBold) }

    /**
     * No tint is given, so the icon takes its container's content color, unlike the white icons
     * above.
     */
    internal val closeIcon: @Composable RowScope.() -> Unit = { Icon(Icons.Filled.Close, contentDescription = "关闭") }

    /**
     * Labels the button under the motion guide that toggles the guide text.
     */
    internal val closeLabel: @Composable RowScope.() -> Unit = { Text(text = "关闭", fontSize = 12.sp) }

    internal val continueLabel: @Composable RowScope.() -> Unit =
        { Text(text = "继续体验", fontSize = 16.sp, fontWeight = FontWeight.SemiBold) }

    /**
     * The primary action in the result modal of a logged-out training run.
     */
    internal val loginToSaveLabel: @Composable RowScope.() -> Unit =
        { Text(text = "立即登录，保存成绩", fontSize = 16.sp, fontWeight = FontWeight.SemiBold) }

    /**
     * The dismiss action of the pause dialog, which leaves the game.
     */
    internal val exitLabel: @Composable RowScope.() -> Unit =
        { Text(text = "退出", fontSize = 16.sp, fontWeight = FontWeight.Medium) }
}
