/*
 * Loads an image from a URL through Coil. When the load fails, it draws a plain coloured area with
 * a small broken-image icon in its place.
 */
package com.lorravex.android.core.designsystem.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import coil.compose.SubcomposeAsyncImage

import com.lorravex.android.R
import com.lorravex.android.core.designsystem.theme.gemdesign.gemGray100
import com.lorravex.android.core.designsystem.theme.gemdesign.gemGray500

/**
 * Only the error slot is supplied, so custom content appears for failures alone. The caller's
 * modifier sets the bounds that both the image and the fallback fill.
 */
@Composable
fun NetworkImage(
    url: String,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Crop,
    fallbackColor: Color = gemGray100,
) {
    // The error lambda is composed only when the request fails. Its Box fills the image bounds
    // with fallbackColor and centres the icon.
    SubcomposeAsyncImage(
        model = url,
        contentDescription = contentDescription,
        modifier = modifier,
        contentScale = contentScale,
        error = {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(fallbackColor),
                contentAlignment = Alignment.Center,
            ) {
                // The icon has a null description because it is decorative. The surrounding image
                // already carries the caller's contentDescription.
                Icon(
                    painter = painterResource(R.drawable.ic_broken_image),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = gemGray500,
                )
            }
        },
    )
}
