package com.lorravex.android.feature.registration

// Click handler of the submit button.
internal fun registrationSubmitClick(onEvent: (RegistrationUiEvent) -> Unit): () -> Unit =
    { onEvent(RegistrationUiEvent.SubmitRegistration) }
