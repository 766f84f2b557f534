/*
 * Opens the user agreement in the in-app web view route, using a fixed title and a fixed document
 * address, in the same way as PrivacyPolicyAction.
 */
package com.lorravex.android.navigation

import androidx.navigation.NavHostController
import com.lorravex.android.core.navigation.NavigationRoute

class UserAgreementAction(
    private val navController: NavHostController,
) : Function0<Unit> {
    override fun invoke() {
        // The title is a Unicode-escaped literal and the address is already percent-encoded. With
        // no nav options, each call adds a new entry.
        navController.navigate(
            NavigationRoute.WebView.createRoute(
                title = "\u7528\u6237\u670d\u52a1\u534f\u8bae",
                url = "https://static.example/documents/%E7%94%A8%E6%88%B7%E6%9C%8D%E5%8A%A1%E5%8D%8F%E8%AE%AE.html",
            ),
        )
    }
}
