/*
 * Puts each new agreed flag into a TermsAgreementChanged event and passes it to the supplied event
 * handler. The class keeps no state of its own.
 */
package com.lorravex.android.feature.auth

internal interface LoginContentTermsAgreementChanged : (Boolean) -> Unit {
    override fun invoke(agreed: Boolean)
}

internal class LoginContentTermsAgreementChangedImpl(
    private val onEvent: (AuthContract.UiEvent) -> Unit,
) : LoginContentTermsAgreementChanged {
    override fun invoke(agreed: Boolean) {
        onEvent(AuthContract.UiEvent.TermsAgreementChanged(agreed))
    }
}
