/*
 * Renders a small pill-shaped label for an event status. Each EventStatus maps to a fill colour, a
 * text colour and a fixed label, and StatusChip paints the label as padded text over a rounded
 * background.
 */
package com.lorravex.android.core.designsystem.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Each status uses a pair of these private colours, one for the chip fill and one for its text;
 * they are separate from the theme colour scheme.
 */
private val RegisteringBg = Color(0xFFDEF7EC)
private val RegisteringText = Color(0xFF027A48)
private val OngoingBg = Color(0xFFFEF0E7)
private val OngoingText = Color(0xFFBF4800)
private val UpcomingBg = Color(0xFFEBF5FB)
private val UpcomingText = Color(0xFF1A56DB)
private val LongTermBg = Color(0xFFF0EFFF)
private val LongTermText = Color(0xFF5145CD)
private val EndedBg = Color(0xFFF3F4F6)
private val EndedText = Color(0xFF6B7280)

@Composable
fun StatusChip(status: EventStatus, modifier: Modifier = Modifier) {
    // The when has no else branch, so adding an EventStatus value stops this from compiling until
    // it gets its own colour pair and label.
    val (bgColor, textColor, label) = when (status) {
        EventStatus.REGISTERING -> Triple(RegisteringBg, RegisteringText, "报名中")
        EventStatus.ONGOING -> Triple(OngoingBg, OngoingText, "进行中")
        EventStatus.UPCOMING -> Triple(UpcomingBg, UpcomingText, "即将开始")
        EventStatus.LONG_TERM -> Triple(LongTermBg, LongTermText, "长期活动")
        EventStatus.ENDED -> Triple(EndedBg, EndedText, "已结束")
    }

    Text(
        text = label,
        modifier = modifier
            .background(bgColor, RoundedCornerShape(999.dp))
            .padding(horizontal = 10.dp, vertical = 4.dp),
        color = textColor,
        fontSize = 12.sp,
        fontWeight = FontWeight.SemiBold
    )
}

@Preview
@Composable
private fun StatusChipPreview() {
    StatusChip(EventStatus.ONGOING)
}
