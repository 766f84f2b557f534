package com.lorravex.android.feature.auth

private interface LoginContentTermsAgreementChanged : (Boolean) -> Unit {
    override fun invoke(agreed: Boolean)
}

private class LoginContentTermsAgreementChangedImpl(
    private val onEvent: (AuthContract.UiEvent) -> Unit,
) : LoginContentTermsAgreementChanged {
    /**
     * Passes the new checkbox value through; nothing here stops login when it is false.
     */
    override fun invoke(agreed: Boolean) {
        onEvent(AuthContract.UiEvent.TermsAgreementChanged(agreed))
    }
}
