/*
 * Routes to training records when logged in and to login otherwise, so a new instance is needed
 * when the login state changes.
 */
package com.lorravex.android.feature.profile

internal class TrainingRecordsOrLoginAction(
    private val isLoggedIn: Boolean,
    private val onNavigateToMyTrainingRecords: () -> Unit,
    private val onNavigateToLogin: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        if (isLoggedIn) onNavigateToMyTrainingRecords() else onNavigateToLogin()
    }
}
