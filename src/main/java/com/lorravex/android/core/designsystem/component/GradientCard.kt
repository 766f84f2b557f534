/*
 * Shows content on a Material 3 card whose surface is filled with a diagonal linear gradient, with
 * the corner radius and shadow elevation set by the caller.
 */
package com.lorravex.android.core.designsystem.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.lorravex.android.core.designsystem.theme.gemdesign.GemGradientEnd
import com.lorravex.android.core.designsystem.theme.gemdesign.GemGradientStart

@Composable
fun GradientCard(
    modifier: Modifier = Modifier,
    gradientColors: List<Color> = listOf(GemGradientStart, GemGradientEnd),
    cornerRadius: Dp = 16.dp,
    elevation: Dp = 0.dp,
    content: @Composable BoxScope.() -> Unit,
) {
    // The card owns the shape and clips its children to it, so the gradient gets rounded corners;
    // the default 0 dp elevation casts no shadow.
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(cornerRadius),
        elevation = CardDefaults.cardElevation(defaultElevation = elevation),
    ) {
        // The gradient spans the full width but only the content's height; a list with fewer than
        // two colors makes Brush.linearGradient throw.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(Brush.linearGradient(gradientColors)),
            content = content,
        )
    }
}
