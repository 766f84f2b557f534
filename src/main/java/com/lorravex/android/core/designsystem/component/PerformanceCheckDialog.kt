package com.lorravex.android.core.designsystem.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.lorravex.android.core.designsystem.theme.gemdesign.gemError
import com.lorravex.android.core.designsystem.theme.gemdesign.gemGray500
import com.lorravex.android.core.designsystem.theme.gemdesign.gemPrimary
import com.lorravex.android.core.util.PerformanceChecker

/**
 * The device check before free training: a spinner while it measures, then the frame rate, with a
 * warning and the choice to go on when it is low.
 */
@Composable
fun PerformanceCheckDialog(
    isChecking: Boolean,
    fps: Float?,
    onStartTraining: () -> Unit,
    onDismiss: () -> Unit,
) {
    AlertDialog(
        onDismissRequest = { if (!isChecking) onDismiss() },
        title = { Text("设备性能检测") },
        text = {
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                if (isChecking || fps == null) {
                    CircularProgressIndicator(color = gemPrimary, modifier = Modifier.size(40.dp))
                    Text("正在检测设备性能，请稍候…", color = gemGray500)
                } else {
                    Text("识别帧率：%.1f FPS".format(fps))
                    if (!PerformanceChecker.isPerformanceGood(fps)) {
                        Text("设备性能较低，跳绳计数可能不准确", color = gemError)
                    }
                }
            }
        },
        confirmButton = {
            if (!isChecking && fps != null) {
                TextButton(onClick = onStartTraining, content = ComposableSingletonsPerformanceCheckDialogKt.continueLabel)
            }
        },
        dismissButton = {
            if (!isChecking) {
                TextButton(onClick = onDismiss, content = ComposableSingletonsPerformanceCheckDialogKt.backLabel)
            }
        },
    )
}
