/*
 * Shows a full-size centred loading screen: a spinning progress circle above a text label whose
 * trailing dots cycle. An infinite transition drives a float that is cut down to a whole dot
 * count. The label text therefore changes about every 300 ms, while the spinner animates on its
 * own.
 */
package com.lorravex.android.core.designsystem.component

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.lorravex.android.core.designsystem.theme.gemdesign.gemGray500
import com.lorravex.android.core.designsystem.theme.gemdesign.gemPrimary

@Composable
fun LoadingStateContent(modifier: Modifier = Modifier) {
    // The transition is remembered across recompositions, so the phase keeps running instead of
    // restarting whenever the caller recomposes.
    val transition = rememberInfiniteTransition(label = "loading_dots")
    // Linear easing with Restart makes the phase climb evenly from 0 to 3 over 900 ms, then jump
    // back to 0.
    val dotPhase by transition.animateFloat(
        initialValue = 0f,
        targetValue = 3f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 900, easing = LinearEasing),
            repeatMode = RepeatMode.Restart,
        ),
        label = "dotPhase",
    )
    // Truncation turns the phase into steps. For example, 1.7 becomes 1, giving two dots, so the
    // label shows one, two, then three dots, each for about 300 ms.
    val dots = ".".repeat((dotPhase.toInt() + 1))

    Box(
        modifier = modifier
            .fillMaxSize()
            .padding(32.dp),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            CircularProgressIndicator(
                color = gemPrimary,
                strokeWidth = 3.dp,
            )
            Text(
                text = "努力加载中$dots",
                fontSize = 14.sp,
                color = gemGray500,
            )
        }
    }
}
