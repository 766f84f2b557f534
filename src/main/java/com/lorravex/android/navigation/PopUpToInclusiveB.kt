package com.lorravex.android.navigation

import androidx.navigation.PopUpToBuilder

object PopUpToInclusiveB : Function1<PopUpToBuilder, Unit> {
    override fun invoke(popUpTo: PopUpToBuilder) {
        // Inclusive also removes the popUpTo target itself, not only the entries above it.
        popUpTo.inclusive = true
    }
}
