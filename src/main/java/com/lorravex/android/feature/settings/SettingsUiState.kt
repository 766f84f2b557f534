/*
 * Holds the immutable settings screen state, covering profile editing, avatar choice, password
 * change and account deletion flags.
 */
package com.lorravex.android.feature.settings

import com.lorravex.android.core.data.model.User
import com.lorravex.android.core.network.NetworkErrorType

/**
 * Defaults describe the state before any data arrives: isLoading is true, user is null, every text
 * field is empty and every dialog flag is false.
 */
data class SettingsUiState(
    val isLoading: Boolean = true,
    val user: User? = null,
    val name: String = "",
    val gender: String = "保密",
    val selectedAvatarId: String? = null,
    val showAvatarPicker: Boolean = false,
    val isSaving: Boolean = false,
    val saveSuccess: Boolean = false,
    val error: String? = null,
    val errorType: NetworkErrorType = NetworkErrorType.SERVER,
    // 修改密码
    val showChangePasswordDialog: Boolean = false,
    val oldPassword: String = "",
    val newPassword: String = "",
    val confirmPassword: String = "",
    val isChangingPassword: Boolean = false,
    val passwordChangeSuccess: Boolean = false,
    val passwordError: String? = null,
    // 删除账号
    val showDeleteAccountDialog: Boolean = false,
    val isDeletingAccount: Boolean = false
)
