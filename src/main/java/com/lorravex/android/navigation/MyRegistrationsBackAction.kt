/*
 * Back callback for the registration records screen that delegates to safePopBackStack with the
 * held controller.
 */
package com.lorravex.android.navigation

import androidx.navigation.NavHostController

class MyRegistrationsBackAction(
    private val navController: NavHostController,
) : Function0<Unit> {
    override fun invoke() {
        safePopBackStack(navController)
    }
}
