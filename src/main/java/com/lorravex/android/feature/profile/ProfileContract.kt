/*
 * Groups three types for a profile screen: a state snapshot whose defaults describe an empty,
 * logged-out view, a sealed set of parameterless inputs, and a sealed set of outputs where only
 * opening a browser carries data.
 */
package com.lorravex.android.feature.profile

import com.lorravex.android.core.data.model.MyResultRecord
import com.lorravex.android.core.data.model.TrainingRecord
import com.lorravex.android.core.data.model.User
import com.lorravex.android.core.data.model.VersionInfo
import com.lorravex.android.core.network.NetworkErrorType

object ProfileContract {

    /**
     * Every field has a default, so UiState() is not loading, logged out, with no user, empty
     * lists and zero totals; errorType stays SERVER even while error is null.
     */
    data class UiState(
        val isLoading: Boolean = false,
        val isLoggedIn: Boolean = false,
        val user: User? = null,
        val recentResults: List<MyResultRecord> = emptyList(),
        val recentTrainingRecords: List<TrainingRecord> = emptyList(),
        val totalTrainingCount: Int = 0,
        val totalTrainingMinutes: Int = 0,
        val error: String? = null,
        val errorType: NetworkErrorType = NetworkErrorType.SERVER,
        val showVersionDialog: Boolean = false,
        val versionInfo: VersionInfo? = null,
        val isLoadingVersion: Boolean = false
    )

    sealed interface UiEvent {
        data object Refresh : UiEvent
        data object LogoutClicked : UiEvent
        data object OnVersionInfoClick : UiEvent
        data object OnVersionDialogDismiss : UiEvent
        data object OnUpdateNow : UiEvent
        data object OnUpdateLater : UiEvent
    }

    /**
     * Being sealed, a when over UiEffect can cover both cases without an else branch.
     */
    sealed interface UiEffect {
        data object NavigateToLogin : UiEffect
        data class OpenBrowser(val url: String) : UiEffect
    }
}
