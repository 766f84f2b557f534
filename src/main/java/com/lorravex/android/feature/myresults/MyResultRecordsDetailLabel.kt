/*
 * Draws a details label as a medium-weight 13sp text followed by a 16dp chevron, both tinted
 * gemPrimary.
 */
package com.lorravex.android.feature.myresults

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorravex.android.core.designsystem.theme.gemdesign.gemPrimary

@Suppress("unused")
@Composable
private fun RowScope.MyResultRecordsDetailLabel() {
    Text(
        text = "查看详情",
        color = gemPrimary,
        fontSize = 13.sp,
        fontWeight = FontWeight.Medium,
    )
    Icon(
        Icons.Default.ChevronRight,
        contentDescription = null,
        modifier = Modifier.size(16.dp),
        tint = gemPrimary,
    )
}
