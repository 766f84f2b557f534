package com.lorravex.android.core.designsystem.theme.gemdesign

import androidx.compose.ui.graphics.Color

/**
 * Lower-case names of the Gem colours, as the screens import them. They live apart from
 * GemColors.kt because a getter of gemPrimary and one of GemPrimary in one file clash on the JVM.
 */
val gemPrimary = GemPrimary
val gemPrimaryDark = GemPrimaryDark
val gemPrimaryAlpha10 = GemPrimaryAlpha10
val gemSecondary = GemSecondary
val gemSecondaryLight = GemSecondaryLight
val gemDark = GemDark
val gemWhite = GemWhite
val gemGray50 = GemGray50
val gemGray100 = GemGray100
val gemGray200 = GemGray200
val gemGray400 = GemGray400
val gemGray500 = GemGray500
val gemGray600 = GemGray600
val gemGray700 = GemGray700
val gemGray800 = GemGray800
val gemSuccess = GemSuccess
val gemError = GemError
val gemRed = Color(0xFFEF4444)
val gemRed500 = Color(0xFFEF4444)
val gemBlue600 = Color(0xFF2563EB)
val gemSlate200 = Color(0xFFE2E8F0)
val gemSlate500 = Color(0xFF64748B)
val gemSlate600 = Color(0xFF475569)
val gemDivider = Color(0xFFE5E7EB)
val gemTextSecondary = Color(0xFF6B7280)
