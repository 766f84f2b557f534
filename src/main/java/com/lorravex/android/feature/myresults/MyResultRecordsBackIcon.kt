/*
 * Draws the standard back-arrow icon in the gemGray800 tint, with a content description that
 * accessibility services read aloud.
 */
package com.lorravex.android.feature.myresults

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import com.lorravex.android.core.designsystem.theme.gemdesign.gemGray800

@Composable
private fun MyResultRecordsBackIcon() {
    Icon(Icons.Default.ArrowBack, contentDescription = "返回", tint = gemGray800)
}
