package com.lorravex.android.feature.registration

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.lorravex.android.core.designsystem.theme.gemdesign.gemDark
import com.lorravex.android.core.designsystem.theme.gemdesign.gemError
import com.lorravex.android.core.designsystem.theme.gemdesign.gemPrimary

// Card content with the emergency contact fields.
@Composable
internal fun ColumnScope.RegistrationContentFields(
    uiState: RegistrationUiState,
    onEvent: (RegistrationUiEvent) -> Unit,
) {
    // Inner padding, with 16 dp between the heading and each field.
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Text("紧急联系人", fontWeight = FontWeight.Bold, fontSize = 16.sp, color = gemDark)

        // The field shows only uiState.emergencyContact, and each keystroke is sent as
        // UpdateEmergencyContact, so typed text appears only after the state holder writes it
        // back. A null error keeps the field out of error style and leaves out the supporting
        // text.
        OutlinedTextField(
            value = uiState.emergencyContact,
            onValueChange = { onEvent(RegistrationUiEvent.UpdateEmergencyContact(it)) },
            label = { Text("联系人姓名") },
            isError = uiState.emergencyContactError != null,
            supportingText =
                uiState.emergencyContactError?.let { err -> @Composable { Text(err, color = gemError) } },
            modifier = Modifier.fillMaxWidth(),
            colors = OutlinedTextFieldDefaults.colors(
                focusedBorderColor = gemPrimary,
                errorBorderColor = gemError,
                focusedLabelColor = gemPrimary,
                errorLabelColor = gemError,
            ),
        )

        // The Phone keyboard type only picks the on-screen keyboard. Typed or pasted text of any
        // kind still reaches UpdateEmergencyPhone, so format checks rest on emergencyPhoneError.
        OutlinedTextField(
            value = uiState.emergencyPhone,
            onValueChange = { onEvent(RegistrationUiEvent.UpdateEmergencyPhone(it)) },
            label = { Text("联系人电话") },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
            isError = uiState.emergencyPhoneError != null,
            supportingText =
                uiState.emergencyPhoneError?.let { err -> @Composable { Text(err, color = gemError) } },
            modifier = Modifier.fillMaxWidth(),
            colors = OutlinedTextFieldDefaults.colors(
                focusedBorderColor = gemPrimary,
                errorBorderColor = gemError,
                focusedLabelColor = gemPrimary,
                errorLabelColor = gemError,
            ),
        )
    }
}
