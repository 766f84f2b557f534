package com.lorravex.android.core.designsystem.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorravex.android.core.designsystem.theme.gemdesign.gemDark
import com.lorravex.android.core.designsystem.theme.gemdesign.gemGray500
import com.lorravex.android.core.designsystem.theme.gemdesign.gemPrimary
import com.lorravex.android.core.designsystem.theme.gemdesign.gemWhite

/**
 * An event in a list: its cover (the URL, or the local image when there is none), status, title,
 * dates and participants. The whole card opens the event.
 */
@Composable
fun EventCard(
    event: EventCardData,
    onEventClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Card(
        modifier = modifier.fillMaxWidth().clickable(onClick = onEventClick),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = gemWhite),
    ) {
        val imageModifier = Modifier.fillMaxWidth().height(140.dp)
        if (event.imageUrl.isNotBlank() || event.imageRes == null) {
            NetworkImage(url = event.imageUrl, contentDescription = event.title, modifier = imageModifier)
        } else {
            Image(painterResource(event.imageRes), event.title, imageModifier, contentScale = ContentScale.Crop)
        }
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
            StatusChip(event.status)
            Text(event.title, fontSize = 16.sp, fontWeight = FontWeight.Bold, color = gemDark, maxLines = 2, overflow = TextOverflow.Ellipsis)
            Text(event.dateInfo, fontSize = 13.sp, color = gemGray500)
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
                Text("${event.participantCount} 人参与", fontSize = 13.sp, color = gemGray500)
                Text(event.actionText, fontSize = 14.sp, color = gemPrimary, fontWeight = FontWeight.Medium)
            }
        }
    }
}
