package com.lorravex.android.navigation

import androidx.navigation.NavOptionsBuilder

object NavigateToProfileOptions : Function1<NavOptionsBuilder, Unit> {
    override fun invoke(navigate: NavOptionsBuilder) {
        // Clear the whole back stack before showing the profile tab
        navigate.popUpTo(0, PopUpToInclusive)
        // If the profile tab is already on top, it is reused instead of being stacked again.
        navigate.launchSingleTop = true
    }
}
