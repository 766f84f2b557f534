/*
 * Renders the settings form from SettingsViewModel's uiState and sends every change back to the
 * view model through an action object or a method reference. Two effects turn state into
 * navigation: one collects the view model's effect flow toward login, and one leaves for the
 * profile after a successful save. The password dialog, the delete confirmation and the avatar
 * sheet are drawn after the Scaffold and shown only while their uiState flags are true, so the
 * view model opens and closes them by flipping those flags.
 */
package com.lorravex.android.feature.settings

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.lorravex.android.core.designsystem.component.ErrorStateContent
import com.lorravex.android.core.designsystem.component.LoadingStateContent
import com.lorravex.android.core.designsystem.component.avatarRes
import com.lorravex.android.core.designsystem.theme.gemdesign.gemError
import com.lorravex.android.core.designsystem.theme.gemdesign.gemGray500
import com.lorravex.android.core.designsystem.theme.gemdesign.gemSuccess
import com.lorravex.android.feature.settings.ComposableSingletonsSettingsScreenKt as Labels

/**
 * Edit my profile (avatar, nickname, gender), change the password, delete the account, and the
 * bind-school and privacy entries. No token, or a deleted account, leads to login.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SettingsScreen(
    onNavigateToLogin: () -> Unit,
    onNavigateToBindSchool: () -> Unit,
    onNavigateToProfile: () -> Unit,
    onNavigateToPrivacy: () -> Unit,
    viewModel: SettingsViewModel = androidx.hilt.navigation.compose.hiltViewModel(),
) {
    // collectAsStateWithLifecycle stops collecting while the screen is below the started state and
    // resumes with the latest value.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // Keyed on Unit, so this collector starts once when the screen enters composition and runs
    // until it leaves; recompositions do not restart it.
    LaunchedEffect(Unit) { viewModel.effect.collect(NavigateToLoginCollector(onNavigateToLogin)) }
    // Re-runs only when saveSuccess changes, so a true value navigates once; if the state already
    // holds true when the screen first composes, it navigates straight away.
    LaunchedEffect(uiState.saveSuccess) { if (uiState.saveSuccess) onNavigateToProfile() }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("设置") },
                navigationIcon = { IconButton(onClick = onNavigateToProfile, content = Labels.backIcon) },
            )
        },
    ) { padding ->
        val modifier = Modifier.padding(padding)
        // Order matters: loading wins over everything, and the full-page error appears only while
        // no user has been loaded. Once a user exists, a later error such as a failed save keeps
        // the form and shows the message inline above the save button.
        when {
            uiState.isLoading -> LoadingStateContent(modifier)
            uiState.user == null && uiState.error != null ->
                ErrorStateContent(uiState.errorType, uiState.error, onRetry = viewModel::retryLoad, modifier = modifier)
            else -> Column(
                modifier = modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                // The avatar shown is avatarRes of selectedAvatarId, the same id the sheet rings;
                // tapping it hands the view model to AvatarPickerShowAction.
                Image(
                    painter = painterResource(avatarRes(uiState.selectedAvatarId)),
                    contentDescription = "更换头像",
                    modifier = Modifier.size(80.dp).clip(CircleShape).clickable(onClick = AvatarPickerShowAction(viewModel))
                        .align(Alignment.CenterHorizontally),
                )
                OutlinedTextField(
                    value = uiState.name,
                    onValueChange = NameChangeAction(viewModel),
                    label = { Text("昵称") },
                    trailingIcon = { NameLengthLabel(uiState.name) },
                    singleLine = true,
                    modifier = Modifier.fillMaxWidth(),
                )
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
                    Text("性别")
                    // A chip is selected when uiState.gender equals its label text exactly, so the
                    // gender is held as one of these three strings; any other value leaves all
                    // three unselected.
                    for (gender in listOf("男", "女", "保密")) {
                        FilterChip(selected = uiState.gender == gender, onClick = GenderChangeAction(viewModel, gender), label = { Text(gender) })
                    }
                }
                // Both rows only hand the view model to an action object; the dialogs they lead to
                // appear through the uiState flags checked at the end of this function.
                SettingsRow("登录密码") { TextButton(onClick = ChangePasswordClickAction(viewModel), content = Labels.changeLabel) }
                SettingsRow("账号注销") { TextButton(onClick = DeleteAccountClickAction(viewModel), content = Labels.deleteLabel) }
                OutlinedButton(onClick = onNavigateToBindSchool, modifier = Modifier.fillMaxWidth(), content = Labels.bindSchoolLabel)
                TextButton(onClick = onNavigateToPrivacy) { Text("隐私政策") }
                uiState.error?.let { Text(it, color = gemError, fontSize = 13.sp) }
                // Disabled while isSaving so a second tap cannot start another save, and the
                // spinner takes the label's place during that time.
                Button(onClick = viewModel::save, enabled = !uiState.isSaving, modifier = Modifier.fillMaxWidth()) {
                    if (uiState.isSaving) CircularProgressIndicator(color = Color.White, modifier = Modifier.size(18.dp))
                    else Labels.saveLabel(this)
                }
            }
        }
    }

    // Placed outside the Scaffold, so these overlays are composed whichever branch of the when
    // above is showing.
    if (uiState.showChangePasswordDialog) ChangePasswordDialog(uiState, viewModel)
    if (uiState.showDeleteAccountDialog) {
        // Confirm is disabled during deletion so the request is sent once; a back press, a tap
        // outside and Cancel all go to onDeleteAccountDismiss.
        AlertDialog(
            onDismissRequest = viewModel::onDeleteAccountDismiss,
            title = { Text("注销账号") },
            text = { Text("注销后账号数据将无法恢复，确定要注销吗？") },
            confirmButton = {
                Button(onClick = viewModel::deleteAccount, enabled = !uiState.isDeletingAccount) { DeleteAccountButtonContent(uiState.isDeletingAccount) }
            },
            dismissButton = { TextButton(onClick = viewModel::onDeleteAccountDismiss) { Text("取消") } },
        )
    }
    if (uiState.showAvatarPicker) {
        AvatarPickerBottomSheet(uiState.selectedAvatarId, viewModel::onAvatarSelected, viewModel::onAvatarPickerDismiss)
    }
}

/**
 * Weight 1 on the label takes all spare width, pinning the action to the row's end.
 */
@Composable
private fun SettingsRow(label: String, action: @Composable () -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(label, modifier = Modifier.weight(1f))
        action()
    }
}

@Composable
private fun ChangePasswordDialog(uiState: SettingsUiState, viewModel: SettingsViewModel) {
    // The visibility flags are local remembered state, not uiState, so they reset to hidden each
    // time the dialog leaves composition and is shown again; the typed passwords themselves come
    // from uiState.
    val oldVisible = remember { mutableStateOf(false) }
    val newVisible = remember { mutableStateOf(false) }
    val confirmVisible = remember { mutableStateOf(false) }
    AlertDialog(
        onDismissRequest = viewModel::onChangePasswordDismiss,
        title = {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text("修改密码", modifier = Modifier.weight(1f))
                IconButton(onClick = viewModel::onChangePasswordDismiss, content = Labels.titleCloseIcon)
            }
        },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // Each toggle button gets the same MutableState its field reads, so flipping it
                // recomposes that field between masked and plain text.
                PasswordField(uiState.oldPassword, viewModel::onOldPasswordChanged, Labels.oldPasswordHint, oldVisible) { OldPasswordToggleButton(oldVisible)() }
                PasswordField(uiState.newPassword, viewModel::onNewPasswordChanged, Labels.newPasswordHint, newVisible) { NewPasswordToggleButton(newVisible)() }
                PasswordField(uiState.confirmPassword, viewModel::onConfirmPasswordChanged, Labels.confirmPasswordHint, confirmVisible) { ConfirmPasswordToggleButton(confirmVisible)() }
                // passwordError belongs to this dialog and is separate from the screen's error
                // shown under the form.
                uiState.passwordError?.let { Text(it, color = gemError, fontSize = 13.sp) }
                if (uiState.passwordChangeSuccess) Text("密码修改成功", color = gemSuccess, fontSize = 13.sp)
            }
        },
        confirmButton = {
            Button(onClick = viewModel::changePassword, enabled = !uiState.isChangingPassword, content = Labels.confirmChangeLabel)
        },
        dismissButton = { OutlinedButton(onClick = viewModel::onChangePasswordDismiss, content = Labels.cancelLabel) },
    )
}

@Composable
private fun PasswordField(
    value: String,
    onValueChange: (String) -> Unit,
    placeholder: @Composable () -> Unit,
    visible: MutableState<Boolean>,
    toggle: @Composable () -> Unit,
) {
    // Masking changes only how the text is drawn; value and onValueChange see the plain password
    // either way.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        placeholder = placeholder,
        trailingIcon = toggle,
        visualTransformation = if (visible.value) VisualTransformation.None else PasswordVisualTransformation(),
        singleLine = true,
        modifier = Modifier.fillMaxWidth(),
    )
}
