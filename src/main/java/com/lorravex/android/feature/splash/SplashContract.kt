/*
 * Holds the splash screen's contract: UiState is what gets drawn, UiEvent carries user actions
 * into the view model, and UiEffect carries one-off commands out to the screen.
 */
package com.lorravex.android.feature.splash

object SplashContract {

    data class UiState(
        val countdown: Int = 5,
        val showPrivacyDialog: Boolean = false
    )

    sealed interface UiEvent {
        object SkipAd : UiEvent
        object AgreePrivacy : UiEvent
        object DisagreePrivacy : UiEvent
        object NavigateToUserAgreement : UiEvent
        object NavigateToPrivacyPolicy : UiEvent
    }

    sealed interface UiEffect {
        object NavigateToMain : UiEffect
        object ExitApp : UiEffect
        /**
         * The screen passes title and url unchanged to its web view callback.
         */
        data class NavigateToWebView(val title: String, val url: String) : UiEffect
    }
}
