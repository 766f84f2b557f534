/*
 * Options for opening event detail: launchSingleTop keeps a second copy off the back stack's top.
 */
package com.lorravex.android.navigation

import androidx.navigation.NavOptionsBuilder

object EventDetailOptions : Function1<NavOptionsBuilder, Unit> {
    override fun invoke(navigate: NavOptionsBuilder) {
        navigate.launchSingleTop = true
    }
}
