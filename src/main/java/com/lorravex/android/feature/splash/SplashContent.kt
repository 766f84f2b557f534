/*
 * Draws the splash from SplashContract.UiState and reports every tap as a SplashContract.UiEvent
 * through onEvent, holding no state of its own. A Box stacks the cropped background, the centred
 * logo and app name, and the skip button in the top-end corner. The privacy dialog is composed
 * after the Box, so it sits above all of it. showPrivacyDialog switches between the two: while it
 * is true the skip button is gone and only the dialog's buttons can move things on.
 */
package com.lorravex.android.feature.splash

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorravex.android.R
import com.lorravex.android.core.designsystem.theme.gemdesign.gemDark
import com.lorravex.android.core.designsystem.theme.gemdesign.gemPrimary
import com.lorravex.android.core.designsystem.theme.gemdesign.gemWhite

/**
 * Full-screen splash with the skip button; while the privacy answer is missing, its dialog sits
 * on top and the skip button is hidden, so the app can't be entered without agreeing.
 */
@Composable
fun SplashContent(
    uiState: SplashContract.UiState,
    onEvent: (SplashContract.UiEvent) -> Unit,
) {
    // Children of the Box are drawn in order, so the background image comes first and everything
    // after it lies on top.
    Box(modifier = Modifier.fillMaxSize()) {
        Image(
            painter = painterResource(R.drawable.splash_bg),
            contentDescription = null,
            contentScale = ContentScale.Crop,
            modifier = Modifier.fillMaxSize(),
        )
        Column(
            modifier = Modifier.align(Alignment.Center),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The logo and the name stay centred as one column, with a 16 dp gap between them.
            Image(
                painter = painterResource(R.drawable.logo),
                contentDescription = null,
                modifier = Modifier.size(96.dp),
            )
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = stringResource(R.string.splash_app_name),
                color = gemWhite,
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold,
            )
        }
        // The skip button is hidden, not disabled, while the dialog is up, so SkipAd cannot be
        // sent before the privacy answer.
        if (!uiState.showPrivacyDialog) {
            Button(
                onClick = { onEvent(SplashContract.UiEvent.SkipAd) },
                colors = ButtonDefaults.buttonColors(containerColor = gemDark.copy(alpha = 0.5f)),
                modifier = Modifier.align(Alignment.TopEnd).padding(16.dp),
            ) {
                // Shows uiState.countdown as given; this function never changes it, so the number
                // moves only when a new state arrives.
                Text(text = "跳过 ${uiState.countdown}", color = gemWhite)
            }
        }
    }

    if (uiState.showPrivacyDialog) {
        // The empty onDismissRequest ignores back presses and taps outside, so the dialog stays
        // until state hides it and the only way forward is one of its buttons.
        AlertDialog(
            onDismissRequest = {},
            title = { Text("用户协议与隐私政策") },
            text = {
                Column {
                    Text(
                        text = "请您阅读并同意《用户服务协议》和《隐私政策》后开始使用。",
                        style = MaterialTheme.typography.bodyMedium,
                    )
                    Row(horizontalArrangement = Arrangement.Start) {
                        // The two document links only send navigation events; the dialog stays
                        // composed as long as showPrivacyDialog remains true.
                        TextButton(onClick = { onEvent(SplashContract.UiEvent.NavigateToUserAgreement) }) {
                            Text("《用户服务协议》", color = gemPrimary)
                        }
                        TextButton(onClick = { onEvent(SplashContract.UiEvent.NavigateToPrivacyPolicy) }) {
                            Text("《隐私政策》", color = gemPrimary)
                        }
                    }
                }
            },
            confirmButton = {
                Button(
                    onClick = { onEvent(SplashContract.UiEvent.AgreePrivacy) },
                    colors = ButtonDefaults.buttonColors(containerColor = gemPrimary),
                ) {
                    Text("同意")
                }
            },
            dismissButton = {
                TextButton(onClick = { onEvent(SplashContract.UiEvent.DisagreePrivacy) }) {
                    Text("不同意")
                }
            },
        )
    }
}
