/*
 * Opens the privacy policy in the in-app web view route, using a fixed title and a fixed document
 * address.
 */
package com.lorravex.android.navigation

import androidx.navigation.NavHostController
import com.lorravex.android.core.navigation.NavigationRoute

class PrivacyPolicyAction(
    private val navController: NavHostController,
) : Function0<Unit> {
    override fun invoke() {
        // The address is already percent-encoded. No nav options are passed, so repeated calls
        // each push a new web view entry.
        navController.navigate(
            NavigationRoute.WebView.createRoute(
                title = "\u9690\u79c1\u653f\u7b56",
                url = "https://static.example/documents/%E9%9A%90%E7%A7%81%E6%94%BF%E7%AD%96.html",
            ),
        )
    }
}
