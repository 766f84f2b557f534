/*
 * Turns a tap offset in the agreement text into navigation. It looks up string annotations tagged
 * "agreement" and "privacy" that cover that offset, and calls the matching navigation callback.
 */
package com.lorravex.android.feature.auth

import androidx.compose.ui.text.AnnotatedString

internal interface LoginContentAgreementLinkClick : (Int) -> Unit {
    override fun invoke(offset: Int)
}

internal class LoginContentAgreementLinkClickImpl(
    private val annotatedString: AnnotatedString,
    private val onNavigateToUserAgreement: () -> Unit,
    private val onNavigateToPrivacyPolicy: () -> Unit,
) : LoginContentAgreementLinkClick {
    override fun invoke(offset: Int) {
        // The two tags are checked separately, so an offset inside both annotations fires both
        // callbacks. An offset outside every annotation does nothing.
        annotatedString.getStringAnnotations("agreement", offset, offset)
            .firstOrNull()?.let {
                onNavigateToUserAgreement()
            }
        annotatedString.getStringAnnotations("privacy", offset, offset)
            .firstOrNull()?.let {
                onNavigateToPrivacyPolicy()
            }
    }
}
