/*
 * Maps the gemdesign palette tokens onto the Material 3 colour roles that Theme.kt passes into its
 * light colour scheme. Each value is the token itself, so changing a gem token changes every role
 * assigned to it.
 */
package com.lorravex.android.core.designsystem.theme

import com.lorravex.android.core.designsystem.theme.gemdesign.gemDark
import com.lorravex.android.core.designsystem.theme.gemdesign.gemError
import com.lorravex.android.core.designsystem.theme.gemdesign.gemGray100
import com.lorravex.android.core.designsystem.theme.gemdesign.gemGray200
import com.lorravex.android.core.designsystem.theme.gemdesign.gemGray50
import com.lorravex.android.core.designsystem.theme.gemdesign.gemGray500
import com.lorravex.android.core.designsystem.theme.gemdesign.gemPrimary
import com.lorravex.android.core.designsystem.theme.gemdesign.gemPrimaryAlpha10
import com.lorravex.android.core.designsystem.theme.gemdesign.gemPrimaryDark
import com.lorravex.android.core.designsystem.theme.gemdesign.gemSecondary
import com.lorravex.android.core.designsystem.theme.gemdesign.gemSecondaryLight
import com.lorravex.android.core.designsystem.theme.gemdesign.gemSuccess
import com.lorravex.android.core.designsystem.theme.gemdesign.gemWhite

/**
 * Several roles share one token. gemWhite backs Surface and the On-colours for primary, secondary,
 * tertiary and error, and gemDark backs both OnBackground and OnSurface.
 */
val Primary = gemPrimary
val OnPrimary = gemWhite
val Secondary = gemSecondary
val OnSecondary = gemWhite
val Tertiary = gemSuccess
val OnTertiary = gemWhite
val Background = gemGray50
val OnBackground = gemDark
val Surface = gemWhite
val OnSurface = gemDark
val SurfaceVariant = gemGray100
val OnSurfaceVariant = gemGray500
val Outline = gemGray200
val PrimaryContainer = gemPrimaryAlpha10
val OnPrimaryContainer = gemPrimaryDark
val SecondaryContainer = gemSecondaryLight
/**
 * Uses the same token as Secondary, so content on a secondary container is drawn in the plain
 * secondary colour.
 */
val OnSecondaryContainer = gemSecondary
val Error = gemError
val OnError = gemWhite
/**
 * Shares gemGray100 with SurfaceVariant.
 */
val ErrorContainer = gemGray100
