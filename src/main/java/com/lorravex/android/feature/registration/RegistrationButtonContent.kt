/*
 * Picks the submit button's inner content from uiState.isLoading alone; as a RowScope extension,
 * it can only be called inside a Row-scoped slot such as a button's content lambda.
 */
package com.lorravex.android.feature.registration

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.lorravex.android.core.designsystem.theme.gemdesign.gemWhite

// Submit button content: a spinner while loading, the label otherwise.
@Composable
internal fun RowScope.RegistrationButtonContent(uiState: RegistrationUiState) {
    // The label stays hidden for as long as isLoading is true.
    if (uiState.isLoading) {
        CircularProgressIndicator(color = gemWhite)
    } else {
        Text("提交报名", fontSize = 16.sp, fontWeight = FontWeight.Bold)
    }
}
