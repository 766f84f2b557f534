/*
 * Options for opening event results: launchSingleTop avoids stacking a duplicate on top.
 */
package com.lorravex.android.navigation

import androidx.navigation.NavOptionsBuilder

object EventResultsOptions : Function1<NavOptionsBuilder, Unit> {
    override fun invoke(navigate: NavOptionsBuilder) {
        navigate.launchSingleTop = true
    }
}
