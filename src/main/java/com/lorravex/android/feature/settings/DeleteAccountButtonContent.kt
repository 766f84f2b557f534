/*
 * Lays out the delete-account button's row content: a fixed 16dp icon, a 6dp gap, then a label
 * that switches to in-progress text while isDeletingAccount is true.
 */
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

/** Renders the icon and label inside the delete-account confirm button. */
@Composable
internal fun RowScope.DeleteAccountButtonContent(isDeletingAccount: Boolean) {
    // The null contentDescription gives the icon no accessibility text of its own, so the Text
    // below carries the meaning.
    Icon(painter = painterResource(R.drawable.ic_delete), contentDescription = null, modifier = Modifier.size(16.dp))
    androidx.compose.foundation.layout.Spacer(modifier = Modifier.width(6.dp))
    // The label switches back to the confirm text once isDeletingAccount becomes false, and its
    // size and weight are the same in both states.
    Text(
        text = if (isDeletingAccount) "注销中..." else "确认注销",
        fontSize = 15.sp,
        fontWeight = FontWeight.Medium,
    )
}
