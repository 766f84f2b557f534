package com.lorravex.android.feature.settings

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import com.lorravex.android.R
import com.lorravex.android.core.designsystem.theme.gemdesign.gemGray500

internal val SettingsScreenLambda3 = @Composable {
    // The icon comes from a drawable resource rather than Icons.Default, so R.drawable.ic_close
    // must exist in resources. Its contentDescription makes it announceable.
    Icon(painterResource(R.drawable.ic_close), contentDescription = "关闭", tint = gemGray500)
}
