/*
 * Shows the name's length against a limit of 20 characters and turns to the error color once the
 * limit is reached.
 */
package com.lorravex.android.feature.settings

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorravex.android.core.designsystem.theme.gemdesign.gemError
import com.lorravex.android.core.designsystem.theme.gemdesign.gemGray400

/** Character count label for the name field. */
@Composable
internal fun NameLengthLabel(name: String) {
    // Length counts UTF-16 chars, so "abc" shows 3/20 in gemGray400, while a 20-char name shows
    // 20/20 in gemError.
    androidx.compose.material3.Text(
        text = "${name.length}/20",
        fontSize = 11.sp,
        color = if (name.length >= 20) gemError else gemGray400,
        modifier = Modifier.padding(end = 8.dp),
    )
}
