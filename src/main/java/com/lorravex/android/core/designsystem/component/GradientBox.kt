/*
 * Wraps any composable content in a box painted with a gradient brush and cut to 16 dp rounded
 * corners; callers can replace the brush or add to the modifier.
 */
package com.lorravex.android.core.designsystem.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp

import com.lorravex.android.core.designsystem.theme.gemdesign.GemPrimary
import com.lorravex.android.core.designsystem.theme.gemdesign.GemPrimaryLight

@Composable
fun GradientBox(
    modifier: Modifier = Modifier,
    gradient: Brush = Brush.horizontalGradient(
        colors = listOf(GemPrimary, GemPrimaryLight)
    ),
    content: @Composable BoxScope.() -> Unit,
) {
    // Clip comes before background so both the gradient and the content are cut to the rounded
    // shape; swapping them would paint square corners.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(16.dp))
            .background(gradient),
        content = content,
    )
}
