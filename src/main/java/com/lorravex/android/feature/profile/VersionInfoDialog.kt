/*
 * Shows a stateless Compose dialog about the app version and the update process. It reads the
 * optional VersionInfo and the MainViewModel.UpdateState, then picks exactly one body section
 * through a priority-ordered when. It adds a hard-coded history block in some states and hands the
 * footer to VersionInfoDialogButtons. Every user action goes back through the callbacks, so the
 * dialog redraws only when the caller passes a new updateState. UpdateContentItem draws each
 * bullet line, either starred or checked.
 */
package com.lorravex.android.feature.profile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Error
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.lorravex.android.core.data.model.VersionInfo
import com.lorravex.android.core.designsystem.theme.gemdesign.gemBlue600
import com.lorravex.android.core.designsystem.theme.gemdesign.gemGray600
import com.lorravex.android.core.designsystem.theme.gemdesign.gemGray700
import com.lorravex.android.core.designsystem.theme.gemdesign.gemRed500
import com.lorravex.android.core.designsystem.theme.gemdesign.gemSlate200
import com.lorravex.android.core.designsystem.theme.gemdesign.gemSlate500
import com.lorravex.android.core.designsystem.theme.gemdesign.gemSlate600
import com.lorravex.android.core.designsystem.theme.gemdesign.gemWhite
import com.lorravex.android.feature.main.MainViewModel

/**
 * Header and footer get the same derived flags and updateState as the body, so all three sections
 * stay consistent on each recomposition.
 */
@Composable
fun VersionInfoDialog(
    versionInfo: VersionInfo? = null,
    currentVersion: String,
    updateState: MainViewModel.UpdateState = MainViewModel.UpdateState(),
    onDismiss: () -> Unit,
    onUpdateLater: () -> Unit,
    onUpdateNow: () -> Unit,
    onRetry: () -> Unit
) {
    // A null versionInfo counts as no update and not forced. The body then falls to the up-to-date
    // branch unless updateState reports checking, installing or downloading.
    val hasUpdate = versionInfo?.hasUpdate ?: false
    val forceUpdate = versionInfo?.forceUpdate ?: false

    // A back press or outside tap reaches onDismiss only when the update is not forced. With
    // forceUpdate true the request is ignored, and the dialog stays until the caller stops
    // composing it.
    Dialog(onDismissRequest = { if (!forceUpdate) onDismiss() }) {
        // widthIn before fillMaxWidth makes the card fill the available width but never exceed
        // 340dp.
        Card(
            modifier = Modifier
                .widthIn(max = 340.dp)
                .fillMaxWidth(),
            shape = RoundedCornerShape(16.dp),
            colors = CardDefaults.cardColors(containerColor = gemWhite)
        ) {
            Column(modifier = Modifier.padding(24.dp)) {
                // Header
                VersionInfoDialogHeader(hasUpdate, forceUpdate, currentVersion, versionInfo, updateState)

                Spacer(Modifier.height(20.dp))

                // Content (Version Info)
                when {
                    // The first matching branch wins, so order decides precedence. The loading
                    // spinner shows only while no update is known yet. For example, isChecking
                    // true with hasUpdate true skips this branch and is judged by the branches
                    // below.
                    updateState.isChecking && !hasUpdate -> {
                        CircularProgressIndicator(modifier = Modifier.align(Alignment.CenterHorizontally), color = gemBlue600)
                        Text(
                            text = "正在檢查更新...",
                            color = gemGray700,
                            fontSize = 14.sp,
                            textAlign = TextAlign.Center,
                            modifier = Modifier.fillMaxWidth()
                        )
                    }
                    // An error is shown only when an update exists. A downloadError with hasUpdate
                    // false falls through to the installing, downloading or up-to-date branches.
                    updateState.downloadError != null && hasUpdate -> {
                        // Error Content
                        Icon(Icons.Filled.Error, null, tint = gemRed500, modifier = Modifier.align(Alignment.CenterHorizontally).size(40.dp))
                        Text("更新失敗", fontWeight = FontWeight.Bold, color = gemRed500, fontSize = 16.sp, modifier = Modifier.align(Alignment.CenterHorizontally).fillMaxWidth())
                        Text(
                            updateState.downloadError ?: "未知錯誤",
                            color = gemGray600,
                            fontSize = 12.sp,
                            textAlign = TextAlign.Center,
                            modifier = Modifier.fillMaxWidth()
                        )
                        // Retry is left to the caller's onRetry; this dialog does not clear
                        // downloadError itself.
                        Button(onClick = onRetry, modifier = Modifier.align(Alignment.CenterHorizontally).fillMaxWidth()) {
                            Text("重試")
                        }
                    }
                    // A downloaded file outranks an ongoing download and does not depend on
                    // hasUpdate, so installing text shows even if versionInfo is null.
                    updateState.downloadedUri != null -> {
                        // Installing Content
                        CircularProgressIndicator(modifier = Modifier.align(Alignment.CenterHorizontally))
                        Text("下載完成，正在啟動安裝器...", textAlign = TextAlign.Center, modifier = Modifier.fillMaxWidth())
                    }
                    // downloadProgress is treated as a percentage from 0 to 100. For example, 45
                    // gives a bar fraction of 0.45 and the label "45%". The lambda form reads the
                    // value when the bar is drawn.
                    updateState.isDownloading -> {
                        // Downloading Content
                        LinearProgressIndicator(
                            progress = { updateState.downloadProgress / 100f },
                            modifier = Modifier.fillMaxWidth().height(8.dp).align(Alignment.CenterHorizontally),
                            color = gemBlue600,
                            trackColor = gemSlate200,
                        )
                        Text("${updateState.downloadProgress}%", color = gemGray600, fontSize = 12.sp, textAlign = TextAlign.Center, modifier = Modifier.fillMaxWidth())
                    }
                    // When the update's contents are null or empty, three default lines are shown,
                    // all starred. Otherwise each entry is starred only if it contains either of
                    // two keywords.
                    hasUpdate -> {
                        // Update Available Content
                        if (versionInfo?.contents.isNullOrEmpty()) {
                            // Default Content
                            UpdateContentItem("系統優化與效能提升", true)
                            UpdateContentItem("修復已知問題", true)
                            UpdateContentItem("提升安全性", true)
                        } else {
                            // isNullOrEmpty returning false means both versionInfo and contents
                            // are non-null, so the !! cannot throw here.
                            versionInfo!!.contents.forEach { content ->
                                UpdateContentItem(content, content.contains("新") || content.contains("優化"))
                            }
                        }
                    }
                    else -> {
                        // Up to Date Content
                        UpdateContentItem("系統優化與效能提升", false)
                        UpdateContentItem("修復已知問題", false)
                        UpdateContentItem("提升安全性", false)
                    }
                }

                // Version History (Simulated) - Only if not installing/error
                if (updateState.downloadedUri == null && updateState.downloadError == null && !updateState.isChecking) {
                    // The history block is hidden while installing, after an error, or while
                    // checking. Unlike the body's checking branch, this holds even when hasUpdate
                    // is true.
                    Spacer(Modifier.height(10.dp))
                    Text(
                        text = "更新歷史：",
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Bold,
                        color = gemSlate600,
                        modifier = Modifier.padding(bottom = 4.dp)
                    )
                    // This entry is fixed text and is not read from versionInfo.
                    Text("• v1.0.0 首次發布", fontSize = 11.sp, color = gemSlate500)
                }

                // Which footer buttons appear, and which callback each one calls, is decided
                // inside VersionInfoDialogButtons from the same flags.
                Spacer(Modifier.height(24.dp))

                // Footer Buttons
                VersionInfoDialogButtons(
                    updateState,
                    hasUpdate,
                    forceUpdate,
                    onUpdateNow,
                    onDismiss,
                    onUpdateLater
                )
            }
        }
    }
}

/**
 * isUpdate picks a star icon with one fixed ARGB tint or a check icon with another. The text
 * colour and size stay the same in both cases.
 */
@Composable
private fun UpdateContentItem(text: String, isUpdate: Boolean) {
    // Top alignment keeps the 16dp icon beside the first line when long text wraps.
    Row(modifier = Modifier.padding(vertical = 4.dp), horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.Top) {
        Icon(
            if (isUpdate) Icons.Filled.Star else Icons.Filled.Check, 
            null, 
            tint = if (isUpdate) Color(0xFFFBBF24) else Color(0xFF22C55E), 
            modifier = Modifier.size(16.dp)
        )
        Text(text, fontSize = 13.sp, color = gemGray700)
    }
}
