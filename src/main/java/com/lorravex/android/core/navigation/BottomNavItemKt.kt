/*
 * Defines the fixed bottom-bar entries. Each takes its route string from NavigationRoute, so a tab
 * and its route template share one value. @file:JvmName sets the Java class name for these
 * top-level declarations.
 */
@file:JvmName("BottomNavItemKt")

package com.lorravex.android.core.navigation

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Star

/**
 * Three entries, in this order: Home, Events, Profile.
 */
val bottomNavItems = listOf(
    BottomNavItem(
        route = NavigationRoute.Home.route,
        label = "首页",
        icon = Icons.Default.Home
    ),
    BottomNavItem(
        route = NavigationRoute.Events.route,
        label = "赛事中心",
        icon = Icons.Default.Star
    ),
    BottomNavItem(
        route = NavigationRoute.Profile.route,
        label = "我的",
        icon = Icons.Default.Person
    )
)
