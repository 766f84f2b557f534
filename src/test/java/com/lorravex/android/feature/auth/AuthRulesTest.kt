/*
 * Checks the login form's rules at two levels: the derived canLogin and canSendSms flags on
 * AuthContract.UiState, and AuthViewModel driven through onEvent against FakeAuth, whose calls all
 * return one fixed NetworkResult. The view-model test sends events one after another and reads
 * uiState after each, so every step starts from the state the previous one left.
 */
package com.lorravex.android.feature.auth

import com.lorravex.android.core.data.repository.AuthRepository
import com.lorravex.android.core.network.NetworkResult
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AuthRulesTest {
    /**
     * Passes every check, and each assertion below changes one field with copy, so a failure
     * points at that field.
     */
    private val ready = AuthContract.UiState(phone = "13800000001", password = "x", smsCode = "123456", agreedToTerms = true)

    @Test
    fun canLoginAndCanSendSms() {
        assertTrue(ready.canLogin)
        // A phone needs eleven digits and an accepted prefix: the same number starting 12, or cut
        // to ten digits, is refused.
        assertFalse(ready.copy(phone = "12800000001").canLogin)
        assertFalse(ready.copy(phone = "1380000000").canLogin)
        assertFalse(ready.copy(password = "").canLogin)
        assertFalse(ready.copy(agreedToTerms = false).canLogin)
        // In SMS mode an empty password does not block login, but the code must be exactly six
        // characters.
        val sms = ready.copy(loginMode = AuthContract.LoginMode.SMS, password = "")
        assertTrue(sms.canLogin)
        assertFalse(sms.copy(smsCode = "12345").canLogin)
        assertFalse(sms.copy(smsCode = "1234567").canLogin)
        assertTrue(ready.canSendSms)
        // Sending is blocked by any cooldown above zero, by a send already in flight, or by an
        // invalid phone.
        assertFalse(ready.copy(smsCooldown = 1).canSendSms)
        assertFalse(ready.copy(isSendingSms = true).canSendSms)
        assertFalse(ready.copy(phone = "123").canSendSms)
    }

    /**
     * calls counts only login and send attempts; logout and isLoggedIn leave it untouched.
     */
    private class FakeAuth(val result: NetworkResult<Unit>) : AuthRepository {
        var calls = 0
        override suspend fun loginWithPassword(phone: String, password: String) = result.also { calls++ }
        override suspend fun sendSms(phone: String) = result.also { calls++ }
        override suspend fun loginWithSms(phone: String, code: String) = result.also { calls++ }
        override suspend fun logout() = result
        override suspend fun isLoggedIn() = false
    }

    private fun AuthViewModel.enter(phone: String, mode: AuthContract.LoginMode = AuthContract.LoginMode.PASSWORD) {
        onEvent(AuthContract.UiEvent.LoginModeChanged(mode))
        onEvent(AuthContract.UiEvent.PhoneChanged(phone))
    }

    @Test
    fun viewModelErrorBranches() {
        // Every counted call fails with this message, so an error shown below came back from the
        // repository.
        val failing = FakeAuth(NetworkResult.Error("手机号或密码错误", 1003))
        val vm = AuthViewModel(failing)
        vm.enter("123")
        // With the invalid phone both login and send stop at validation: the phone error is set
        // and calls stays 0.
        vm.onEvent(AuthContract.UiEvent.LoginClicked)
        vm.onEvent(AuthContract.UiEvent.SendSmsClicked)
        assertEquals("请输入正确的手机号", vm.uiState.value.phoneError)
        assertEquals(0, failing.calls)

        vm.enter("13800000001")
        assertNull(vm.uiState.value.phoneError)
        vm.onEvent(AuthContract.UiEvent.LoginClicked) // no password
        assertEquals("请输入登录密码", vm.uiState.value.passwordError)
        assertFalse(vm.uiState.value.isLoading)
        vm.onEvent(AuthContract.UiEvent.PasswordChanged("bad"))
        // Now the repository is reached; its message becomes error and loading ends once the call
        // returns.
        vm.onEvent(AuthContract.UiEvent.LoginClicked)
        assertEquals("手机号或密码错误", vm.uiState.value.error)
        assertFalse(vm.uiState.value.isLoading)

        vm.enter("13800000001", AuthContract.LoginMode.SMS)
        vm.onEvent(AuthContract.UiEvent.SmsCodeChanged("12345"))
        vm.onEvent(AuthContract.UiEvent.LoginClicked)
        assertEquals("请输入6位验证码", vm.uiState.value.smsCodeError)
        vm.onEvent(AuthContract.UiEvent.SendSmsClicked) // a failed send starts no cooldown
        assertEquals("手机号或密码错误", vm.uiState.value.error)
        assertEquals(0, vm.uiState.value.smsCooldown)

        // A repository that always succeeds: a good send starts a 60-second cooldown and a good
        // SMS login emits NavigateToHome.
        val ok = AuthViewModel(FakeAuth(NetworkResult.Success(Unit)))
        ok.enter("13800000001", AuthContract.LoginMode.SMS)
        ok.onEvent(AuthContract.UiEvent.SendSmsClicked)
        assertEquals(60, ok.uiState.value.smsCooldown)
        ok.onEvent(AuthContract.UiEvent.SmsCodeChanged("123456"))
        ok.onEvent(AuthContract.UiEvent.LoginClicked)
        // first suspends until an effect arrives, so if none came this would wait rather than
        // fail.
        assertEquals(AuthContract.UiEffect.NavigateToHome, runBlocking { ok.uiEffect.first() })
    }
}
