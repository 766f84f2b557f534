/*
 * Shows the avatar ids from avatarImages as a grid of round images in a modal bottom sheet and
 * rings the one that matches selectedAvatarId. A tap only reports the id through onAvatarSelected.
 * Closing the sheet is left to onDismiss, which the close button, a swipe down and a tap outside
 * all call.
 */
package com.lorravex.android.feature.settings

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorravex.android.core.designsystem.component.avatarImages
import com.lorravex.android.core.designsystem.theme.gemdesign.gemPrimary

/** A choice among the app's avatars; the chosen id is what the profile saves as avatar_id. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AvatarPickerBottomSheet(
    selectedAvatarId: String?,
    onAvatarSelected: (String) -> Unit,
    onDismiss: () -> Unit,
) {
    ModalBottomSheet(onDismissRequest = onDismiss) {
        Column(modifier = Modifier.padding(16.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Weight 1 lets the title take the free width, which pushes the close button to
                // the row's end.
                Text("选择头像", fontSize = 17.sp, fontWeight = FontWeight.Bold, modifier = Modifier.weight(1f))
                IconButton(onClick = onDismiss, content = ComposableSingletonsAvatarPickerBottomSheetKt.closeIcon)
            }
            // Splits the entries into rows of three. With seven avatars this gives rows of 3, 3
            // and 1, and SpaceEvenly centres the lone image in the last row.
            for (row in avatarImages.entries.chunked(3)) {
                Row(modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp), horizontalArrangement = Arrangement.SpaceEvenly) {
                    for ((id, res) in row) {
                        // Every image has a 3 dp border that stays transparent unless its id
                        // equals selectedAvatarId, so selecting changes only the colour and never
                        // the layout; a null selectedAvatarId rings none.
                        Image(
                            painter = painterResource(res),
                            contentDescription = id,
                            modifier = Modifier.size(64.dp).clip(CircleShape)
                                .border(BorderStroke(3.dp, if (id == selectedAvatarId) gemPrimary else Color.Transparent), CircleShape)
                                .clickable { onAvatarSelected(id) },
                        )
                    }
                }
            }
        }
    }
}
