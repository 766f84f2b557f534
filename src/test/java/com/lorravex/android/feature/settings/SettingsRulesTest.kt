/*
 * Checks SettingsViewModel's password change and profile save against the server. Each view model
 * is built by hand from the injected users and tokens after a login, and is used only once its
 * user has loaded. Every action is followed by until on the flag it sets, because the work
 * finishes on other threads.
 */
package com.lorravex.android.feature.settings

import com.lorravex.android.HiltTest
import dagger.hilt.android.testing.HiltAndroidTest
import dagger.hilt.android.testing.HiltTestApplication
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** SettingsViewModel's rules, with the repositories as Hilt builds them against the stand-in. */
@HiltAndroidTest
@Config(application = HiltTestApplication::class)
@RunWith(RobolectricTestRunner::class)
class SettingsRulesTest : HiltTest() {

    /**
     * Waits for the user to load, so edits start from the server's profile and not an empty state.
     */
    private fun settings(): SettingsViewModel = SettingsViewModel(users, tokens).also { viewModel ->
        until { viewModel.uiState.value.user != null }
    }

    /**
     * Fills the three fields in order, submits, then waits until the change is no longer in
     * progress.
     */
    private fun SettingsViewModel.passwords(old: String, new: String, confirm: String) {
        onOldPasswordChanged(old)
        onNewPasswordChanged(new)
        onConfirmPasswordChanged(confirm)
        changePassword()
        until { !uiState.value.isChangingPassword }
    }

    @Test
    fun passwordChecks() {
        runBlocking { auth.loginWithPassword("13800000001", "123456") }
        val viewModel = settings()
        // the length is checked before the match, and neither check reaches the server
        viewModel.passwords("000000", "abc", "abd")
        assertEquals("新密码长度至少6位", viewModel.uiState.value.passwordError)
        viewModel.passwords("000000", "abcdef", "abcdeg")
        assertEquals("两次输入的密码不一致", viewModel.uiState.value.passwordError)
        // For an account that has a password, a blank old one is refused as wrong and the stored
        // password stays as it was.
        viewModel.passwords("", "abcdef", "abcdef")
        assertEquals("原密码错误", viewModel.uiState.value.passwordError)
        assertEquals("123456", server.users.first { it["id"] == "u1" }["password"])
        // Dismissing clears the typed new password and the error.
        viewModel.onChangePasswordDismiss()
        assertEquals("" to null, viewModel.uiState.value.newPassword to viewModel.uiState.value.passwordError)

        // an account made by SMS has no password yet: a blank old one is sent as none, and is taken
        server.smsCodes["13900000009"] = "1234"
        runBlocking { auth.loginWithSms("13900000009", "1234") }
        val smsUser = settings()
        // A single space counts as blank, and the server stores the new password.
        smsUser.passwords(" ", "abcdef", "abcdef")
        assertTrue(smsUser.uiState.value.passwordChangeSuccess)
        assertEquals("abcdef", server.users.first { it["phone"] == "13900000009" }["password"])
    }

    @Test
    fun saveBranches() {
        runBlocking { auth.loginWithPassword("13800000001", "123456") }
        val viewModel = settings()
        // Spaces around the name are trimmed before saving, so the server gets the bare name.
        viewModel.onNameChanged("  小明 ")
        viewModel.save()
        until { viewModel.uiState.value.saveSuccess }
        assertEquals("小明", server.users.first { it["id"] == "u1" }["name"])
        assertEquals("  小明 ", viewModel.uiState.value.name) // the field stays as typed

        // the server refuses: the error shows and the screen stays
        val refused = settings()
        // A lifetime of zero makes the next request fail as expired. This view model's user has
        // loaded already, so only the save meets it.
        server.tokenLifetimeMillis = 0
        refused.onNameChanged("小红")
        refused.save()
        until { !refused.uiState.value.isSaving && refused.uiState.value.error != null }
        assertEquals("登录已过期，请重新登录", refused.uiState.value.error)
        assertFalse(refused.uiState.value.saveSuccess)
        // The name saved earlier is unchanged.
        assertEquals("小明", server.users.first { it["id"] == "u1" }["name"])
    }
}
