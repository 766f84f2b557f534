package com.lorravex.android.feature.auth

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.lorravex.android.core.designsystem.theme.gemdesign.gemDark
import com.lorravex.android.core.designsystem.theme.gemdesign.gemError
import com.lorravex.android.core.designsystem.theme.gemdesign.gemGray500
import com.lorravex.android.core.designsystem.theme.gemdesign.gemPrimary

/**
 * Log in by phone with a password or an SMS code. Login succeeds through the NavigateToHome
 * effect; the SMS mode is part of this screen, so onNavigateToSmsLogin is not needed here.
 */
@Composable
fun LoginScreen(
    onNavigateToMain: () -> Unit,
    onNavigateToSmsLogin: () -> Unit,
    onNavigateToPrivacyPolicy: () -> Unit,
    onNavigateToUserAgreement: () -> Unit,
    viewModel: AuthViewModel = hiltViewModel(),
) {
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    LaunchedEffect(Unit) {
        viewModel.uiEffect.collect { effect ->
            when (effect) {
                AuthContract.UiEffect.NavigateToHome -> onNavigateToMain()
            }
        }
    }
    LoginContent(uiState, viewModel::onEvent, onNavigateToPrivacyPolicy, onNavigateToUserAgreement)
}

@Composable
private fun LoginContent(
    uiState: AuthContract.UiState,
    onEvent: (AuthContract.UiEvent) -> Unit,
    onNavigateToPrivacyPolicy: () -> Unit,
    onNavigateToUserAgreement: () -> Unit,
) {
    val isSms = uiState.loginMode == AuthContract.LoginMode.SMS
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text("欢迎登录", color = gemDark, fontSize = 26.sp, fontWeight = FontWeight.Bold)
        Row {
            for ((mode, label) in listOf(AuthContract.LoginMode.PASSWORD to "密码登录", AuthContract.LoginMode.SMS to "验证码登录")) {
                TextButton(onClick = { onEvent(AuthContract.UiEvent.LoginModeChanged(mode)) }) {
                    Text(label, color = if (uiState.loginMode == mode) gemPrimary else gemGray500)
                }
            }
        }
        OutlinedTextField(
            value = uiState.phone,
            onValueChange = { onEvent(AuthContract.UiEvent.PhoneChanged(it)) },
            label = { Text("手机号") },
            isError = uiState.phoneError != null,
            supportingText = uiState.phoneError?.let { { Text(it) } },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
            singleLine = true,
            modifier = Modifier.fillMaxWidth(),
        )
        if (isSms) {
            OutlinedTextField(
                value = uiState.smsCode,
                onValueChange = LoginContentSmsCodeChangedImpl(onEvent),
                label = { Text("验证码") },
                isError = uiState.smsCodeError != null,
                supportingText = uiState.smsCodeError?.let { { Text(it) } },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                singleLine = true,
                trailingIcon = {
                    TextButton(onClick = LoginContentSendSmsClickedImpl(onEvent), enabled = uiState.canSendSms) {
                        with(LoginContentSmsButtonLabel(uiState)) { invoke() }
                    }
                },
                modifier = Modifier.fillMaxWidth(),
            )
        } else {
            OutlinedTextField(
                value = uiState.password,
                onValueChange = { onEvent(AuthContract.UiEvent.PasswordChanged(it)) },
                label = { Text("密码") },
                isError = uiState.passwordError != null,
                supportingText = uiState.passwordError?.let { { Text(it) } },
                visualTransformation = PasswordVisualTransformation(),
                singleLine = true,
                modifier = Modifier.fillMaxWidth(),
            )
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            Checkbox(checked = uiState.agreedToTerms, onCheckedChange = LoginContentTermsAgreementChangedImpl(onEvent))
            val agreement = buildAnnotatedString {
                append("我已阅读并同意")
                pushStringAnnotation("agreement", "agreement")
                withStyle(SpanStyle(color = gemPrimary)) { append("《用户协议》") }
                pop()
                append("和")
                pushStringAnnotation("privacy", "privacy")
                withStyle(SpanStyle(color = gemPrimary)) { append("《隐私政策》") }
                pop()
            }
            ClickableText(
                text = agreement,
                style = TextStyle(color = gemGray500, fontSize = 13.sp),
                onClick = LoginContentAgreementLinkClickImpl(agreement, onNavigateToUserAgreement, onNavigateToPrivacyPolicy),
            )
        }
        uiState.error?.let { Text(it, color = gemError, fontSize = 14.sp) }
        Button(
            onClick = LoginContentLoginClickedImpl(onEvent),
            enabled = uiState.canLogin && !uiState.isLoading,
            colors = ButtonDefaults.buttonColors(containerColor = gemPrimary),
            modifier = Modifier.fillMaxWidth().height(48.dp),
        ) {
            if (uiState.isLoading) {
                CircularProgressIndicator(color = Color.White, strokeWidth = 2.dp, modifier = Modifier.size(20.dp))
            } else {
                Text("登录", fontSize = 16.sp)
            }
        }
    }
}
