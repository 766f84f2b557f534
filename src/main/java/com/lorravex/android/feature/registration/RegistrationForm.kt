/*
 * Draws the registration section with a bold heading, a name field and a phone field, all driven
 * by RegistrationUiState. Each field shows the state's current value and sends every edit through
 * onEvent as an UpdateName or UpdatePhone event. The typed text only appears once the caller
 * supplies a new state holding it. A non-null error string in the state puts that field into error
 * styling and shows the message below it.
 */
package com.lorravex.android.feature.registration

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorravex.android.core.designsystem.theme.gemdesign.gemDark
import com.lorravex.android.core.designsystem.theme.gemdesign.gemError
import com.lorravex.android.core.designsystem.theme.gemdesign.gemPrimary

/**
 * Keeps no state of its own, so uiState is the only source of field values and error messages.
 */
@Composable
fun RegistrationForm(
    uiState: RegistrationUiState,
    onEvent: (RegistrationUiEvent) -> Unit,
) {
    // Stacks the heading and fields with 16dp gaps, inside 16dp of padding.
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // Section: 参赛信息
        Text(
            "参赛信息",
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            color = gemDark,
        )

        // remember(onEvent) keeps the same change lambda across recompositions and builds a new
        // one only when onEvent changes. With nameError = null, isError is false and
        // supportingText is null, so no message slot is drawn. With a message, the border and
        // label switch to gemError.
        OutlinedTextField(
            value = uiState.name,
            onValueChange = remember(onEvent) {
                { onEvent(RegistrationUiEvent.UpdateName(it)) }
            },
            label = { Text("姓名") },
            modifier = Modifier.fillMaxWidth(),
            isError = uiState.nameError != null,
            supportingText = uiState.nameError?.let { msg ->
                {
                    // Runs only when nameError is non-null, and shows that message exactly as the
                    // state holds it.
                    Text(msg)
                }
            },
            colors = OutlinedTextFieldDefaults.colors(
                focusedBorderColor = gemPrimary,
                errorBorderColor = gemError,
                focusedLabelColor = gemPrimary,
                errorLabelColor = gemError,
            ),
        )

        // Uses the same pattern as the name field, with phone and phoneError. KeyboardType.Phone
        // only asks for a phone keypad, and nothing here filters or checks the characters entered.
        OutlinedTextField(
            value = uiState.phone,
            onValueChange = remember(onEvent) {
                { onEvent(RegistrationUiEvent.UpdatePhone(it)) }
            },
            label = { Text("手机号") },
            modifier = Modifier.fillMaxWidth(),
            isError = uiState.phoneError != null,
            supportingText = uiState.phoneError?.let { msg ->
                {
                    // Shows the phoneError message under the field, drawn only while it is
                    // non-null.
                    Text(msg)
                }
            },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
            colors = OutlinedTextFieldDefaults.colors(
                focusedBorderColor = gemPrimary,
                errorBorderColor = gemError,
                focusedLabelColor = gemPrimary,
                errorLabelColor = gemError,
            ),
        )

    }
}
