/*
 * Gives callers one helper to use in place of calling popBackStack on a NavHostController
 * directly.
 */
package com.lorravex.android.navigation

import androidx.navigation.NavHostController

/**
 * Pops the current destination only when there is a previous back stack entry,
 * so the root entry is never popped.
 */
fun safePopBackStack(navController: NavHostController) {
    if (navController.previousBackStackEntry != null) {
        navController.popBackStack()
    }
}
