/*
 * Holds the route, label and icon for one bottom-bar entry.
 */
package com.lorravex.android.core.navigation

import androidx.compose.ui.graphics.vector.ImageVector

data class BottomNavItem(
    val route: String,
    val label: String,
    val icon: ImageVector
)
