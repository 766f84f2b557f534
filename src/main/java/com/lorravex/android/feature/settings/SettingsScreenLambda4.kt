package com.lorravex.android.feature.settings

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.lorravex.android.R

/**
 * The gap here is 6.dp, not the 8.dp used by the other icon-and-text rows. The drawable icon is
 * decorative because the Text labels it.
 */
internal val SettingsScreenLambda4: @Composable RowScope.() -> Unit = {
    Icon(painterResource(R.drawable.ic_close), contentDescription = null, modifier = Modifier.size(16.dp))
    Spacer(modifier = Modifier.width(6.dp))
    Text("取消", fontSize = 15.sp, fontWeight = FontWeight.Medium)
}
