/*
 * Shows the given string as a plain Material 3 Text, unformatted.
 */
package com.lorravex.android.feature.registration

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
private fun EmergencyPhoneErrorText(text: String) {
    Text(text)
}
