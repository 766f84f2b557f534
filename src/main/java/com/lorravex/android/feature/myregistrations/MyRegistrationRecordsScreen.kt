/*
 * Shows the signed-in user's event registrations as a list of cards, with a row of filter tabs
 * that narrows the list by event status. The screen reads registrations plus loading and error
 * state from MyRegistrationsViewModel, keeps the chosen tab in its own composition state, and
 * rebuilds the filtered list on every recomposition. Each card turns a registration's status into
 * a badge label, a color pair from the constants at the end of the file, and the text of its
 * action button. Navigation leaves this file only through callbacks: back, event detail by event
 * id, and results by event id plus registration id.
 */
package com.lorravex.android.feature.myregistrations

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.CalendarMonth
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.lorravex.android.core.data.model.EventStatus
import com.lorravex.android.core.data.model.Registration
import com.lorravex.android.core.data.model.RegistrationStatus
import com.lorravex.android.core.designsystem.component.ErrorStateContent
import com.lorravex.android.core.designsystem.component.LoadingStateContent
import com.lorravex.android.core.designsystem.theme.gemdesign.gemGray50
import com.lorravex.android.core.designsystem.theme.gemdesign.gemGray100
import com.lorravex.android.core.designsystem.theme.gemdesign.gemGray400
import com.lorravex.android.core.designsystem.theme.gemdesign.gemGray500
import com.lorravex.android.core.designsystem.theme.gemdesign.gemGray600
import com.lorravex.android.core.designsystem.theme.gemdesign.gemGray800
import com.lorravex.android.core.designsystem.theme.gemdesign.gemPrimary
import com.lorravex.android.core.designsystem.theme.gemdesign.gemWhite

/**
 * Screen entry point; every navigation parameter defaults to a no-op, so a caller that omits one
 * gets taps that do nothing rather than a crash, and the view model comes from Hilt unless one is
 * passed in.
 */
@Composable
fun MyRegistrationRecordsScreen(
    modifier: Modifier = Modifier,
    onNavigateBack: () -> Unit = {},
    onNavigateToEventDetail: (String) -> Unit = {},
    onNavigateToEventResults: (eventId: String, registrationId: String) -> Unit = { _, _ -> },
    viewModel: MyRegistrationsViewModel = hiltViewModel(),
) {
    // Lifecycle-aware collection stops reading the state flow while the screen is below the
    // started state; the fields read here are registrations, isLoading, error and errorType.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // The tab lives only in this composition, not in the view model, and uses remember rather than
    // rememberSaveable, so it goes back to ALL whenever this composable leaves composition or the
    // activity is recreated.
    var selectedTab by remember { mutableStateOf(FilterTab.ALL) }

    // Filtering is by the event's status, not the registration's own status: a rejected
    // registration for a running event still appears under ONGOING. A registration whose event
    // status is none of the four values tested below is listed only under ALL.
    val filtered = when (selectedTab) {
        FilterTab.ALL -> uiState.registrations
        // The UPCOMING tab covers two event states, so events still taking sign-ups are grouped
        // with those not yet started.
        FilterTab.UPCOMING -> uiState.registrations.filter { it.eventStatus == EventStatus.UPCOMING || it.eventStatus == EventStatus.REGISTERING }
        FilterTab.ONGOING -> uiState.registrations.filter { it.eventStatus == EventStatus.ONGOING }
        FilterTab.ENDED -> uiState.registrations.filter { it.eventStatus == EventStatus.FINISHED }
    }

    Column(
        modifier = modifier
            .fillMaxSize()
            .background(gemGray50),
    ) {
        // ---------- 顶部标题 ----------
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(gemWhite)
                .padding(horizontal = 4.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Back is delegated to the caller; this screen does not pop any navigation itself.
            IconButton(onClick = onNavigateBack) {
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                    contentDescription = "返回",
                    tint = gemGray800,
                )
            }
            // Title and subtitle stack vertically beside the back icon.
            Column {
                Text(
                    text = "我的报名记录",
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                    color = gemGray800,
                )
                Text(
                    text = "查看和管理您的赛事报名信息",
                    fontSize = 12.sp,
                    color = gemGray500,
                )
            }
        }

        // ---------- Tab 筛选 ----------
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(gemWhite)
                .padding(horizontal = 16.dp, vertical = 10.dp)
                .horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Tabs are drawn in the enum's declaration order, and the row scrolls horizontally so
            // long labels never wrap or get cut off.
            FilterTab.entries.forEach { tab ->
                val selected = selectedTab == tab
                // The pill shape comes from a corner radius far larger than the chip's height,
                // which fully rounds both ends; clicking only changes selectedTab, which triggers
                // a recomposition and a new filtered list.
                Box(
                    modifier = Modifier
                        .background(
                            if (selected) gemPrimary else gemGray100,
                            RoundedCornerShape(999.dp),
                        )
                        .clickable { selectedTab = tab }
                        .padding(horizontal = 14.dp, vertical = 6.dp),
                ) {
                    Text(
                        text = tab.label,
                        fontSize = 13.sp,
                        color = if (selected) gemWhite else gemGray600,
                        fontWeight = if (selected) FontWeight.Medium else FontWeight.Normal,
                    )
                }
            }
        }

        // ---------- 内容列表 ----------
        when {
            // The order of these branches is a priority: loading hides any error and any list, and
            // an error hides the list, so during a retry the old error disappears until the load
            // finishes.
            uiState.isLoading -> LoadingStateContent()

            // Retry calls load on the same view model instance, and its result reaches this screen
            // through uiState, not through a return value.
            uiState.error != null -> ErrorStateContent(
                errorType = uiState.errorType,
                message = uiState.error,
                onRetry = { viewModel.load() },
            )

            // This message is chosen when the current tab filters everything out, so a user with
            // registrations who picks an empty tab also sees the "no registrations yet" text.
            filtered.isEmpty() -> Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(32.dp),
                contentAlignment = Alignment.Center,
            ) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(
                        text = "暂无报名记录",
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Medium,
                        color = gemGray600,
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    Text(
                        text = "您还没有报名任何赛事，快去赛事中心参加吧！",
                        fontSize = 13.sp,
                        color = gemGray500,
                    )
                }
            }

            else -> LazyColumn(
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                // Each card builds its own lambdas around its registration; detail needs only the
                // event id, while results passes the event id first and the registration id
                // second.
                items(filtered) { registration ->
                    RegistrationRecordCard(
                        registration = registration,
                        onDetailClick = { onNavigateToEventDetail(registration.eventId) },
                        onViewResultsClick = {
                            onNavigateToEventResults(
                                registration.eventId,
                                registration.id,
                            )
                        },
                    )
                }
            }
        }
    }
}

// ============================================================
//  报名记录卡片
// ============================================================

@Composable
internal fun RegistrationRecordCard(
    registration: Registration,
    onDetailClick: () -> Unit,
    onViewResultsClick: () -> Unit = {},
) {
    // Fallback title for the card only.
    val title = registration.eventTitle.ifEmpty { "未知赛事" }
    // A date range is shown only when both ends are non-empty; with start "A" and end "B" the card
    // reads "A - B", and if either is empty it falls back to "--" rather than showing half a
    // range.
    val dateText = if (registration.eventStartDate.isNotEmpty() && registration.eventEndDate.isNotEmpty()) {
        "${registration.eventStartDate} - ${registration.eventEndDate}"
    } else {
        "--"
    }
    // The registration-time line is left out entirely when createdAt is empty; the empty string
    // here is checked again further down to skip the line and its spacer.
    val registerTimeText = if (registration.createdAt.isNotEmpty()) {
        // take keeps at most the first ten characters, and a shorter value is kept whole without
        // error.
        val dateStr = registration.createdAt.take(10)
        "报名时间: $dateStr"
    } else {
        ""
    }
    // An empty location is shown as an online match instead of a blank field.
    val locationText = registration.eventLocation.ifEmpty { "线上比赛" }

    // The when has no else branch, so adding a RegistrationStatus value stops compilation until it
    // is given a label and colors here. The color constants are shared by status, not by name:
    // PENDING uses the Upcoming pair, CONFIRMED uses the Ongoing pair, and REJECTED and CANCELLED
    // both use the Cancelled pair.
    val (statusText, statusBg, statusTextColor) = when (registration.registrationStatus) {
        RegistrationStatus.PENDING -> Triple("待审核", StatusUpcomingBg, StatusUpcomingText)
        RegistrationStatus.CONFIRMED -> Triple("已确认", StatusOngoingBg, StatusOngoingText)
        RegistrationStatus.REJECTED -> Triple("已拒绝", StatusCancelledBg, StatusCancelledText)
        RegistrationStatus.COMPLETED -> Triple("已完成", StatusCompletedBg, StatusCompletedText)
        RegistrationStatus.CANCELLED -> Triple("已取消", StatusCancelledBg, StatusCancelledText)
    }

    // For rejected and cancelled registrations the button shows the status itself instead of an
    // action label.
    val buttonText = when (registration.registrationStatus) {
        RegistrationStatus.PENDING -> "查看详情"
        RegistrationStatus.CONFIRMED -> "查看详情"
        RegistrationStatus.COMPLETED -> "查看详情"
        RegistrationStatus.REJECTED -> "已拒绝"
        RegistrationStatus.CANCELLED -> "已取消"
    }

    // With zero elevation the card stands out from the gray page only by its white fill and
    // rounded corners.
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = gemWhite),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top,
            ) {
                // The weight gives the title all width left over after the badge, so a long title
                // wraps instead of pushing the badge off the card.
                Text(
                    text = title,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    color = gemGray800,
                    modifier = Modifier.weight(1f),
                )
                // Keeps a gap between a long wrapped title and the status badge.
                Spacer(modifier = Modifier.width(8.dp))
                Box(
                    modifier = Modifier
                        .background(statusBg, RoundedCornerShape(999.dp))
                        .padding(horizontal = 10.dp, vertical = 4.dp),
                ) {
                    Text(
                        text = statusText,
                        fontSize = 11.sp,
                        color = statusTextColor,
                        fontWeight = FontWeight.Medium,
                    )
                }
            }

            // The item and group row and its top spacer appear only when at least one of the two
            // names has text; groupName can be null, while eventItemName is only checked for
            // emptiness.
            if (registration.eventItemName.isNotEmpty() || !registration.groupName.isNullOrEmpty()) {
                Spacer(modifier = Modifier.height(8.dp))
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    if (registration.eventItemName.isNotEmpty()) {
                        Text(
                            text = registration.eventItemName,
                            fontSize = 13.sp,
                            color = gemPrimary,
                            fontWeight = FontWeight.Medium,
                        )
                    }
                    // The dot and the group name are drawn together, so the dot appears whenever a
                    // group name is present.
                    if (!registration.groupName.isNullOrEmpty()) {
                        Text(
                            text = "·",
                            fontSize = 13.sp,
                            color = gemGray400,
                        )
                        Text(
                            text = registration.groupName ?: "",
                            fontSize = 13.sp,
                            color = gemGray600,
                        )
                    }
                }
            }

            // Fixed gap between the header block and the date and location row, whether or not the
            // item row was drawn.
            Spacer(modifier = Modifier.height(12.dp))

            // Date and location always render, using the fallback texts worked out above when the
            // data is missing.
            Row(
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Icon(
                        imageVector = Icons.Default.CalendarMonth,
                        contentDescription = null,
                        modifier = Modifier.size(14.dp),
                        tint = gemPrimary,
                    )
                    Spacer(modifier = Modifier.width(4.dp))
                    Text(
                        text = dateText,
                        fontSize = 12.sp,
                        color = gemGray600,
                    )
                }

                Row(verticalAlignment = Alignment.CenterVertically) {
                    Icon(
                        imageVector = Icons.Default.LocationOn,
                        contentDescription = null,
                        modifier = Modifier.size(14.dp),
                        tint = gemPrimary,
                    )
                    Spacer(modifier = Modifier.width(4.dp))
                    Text(
                        text = locationText,
                        fontSize = 12.sp,
                        color = gemGray600,
                    )
                }
            }

            // Uses the empty string produced earlier as the signal to skip both the spacer and the
            // text.
            if (registerTimeText.isNotEmpty()) {
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = registerTimeText,
                    fontSize = 12.sp,
                    color = gemGray500,
                )
            }

            // Divider and spacers set the action row apart from the details above on every card.
            Spacer(modifier = Modifier.height(12.dp))
            HorizontalDivider(color = gemGray100)
            Spacer(modifier = Modifier.height(10.dp))

            // Actions are pushed to the right end; a confirmed registration shows two actions,
            // every other status shows one.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Results are offered only for CONFIRMED registrations, not for COMPLETED ones.
                // The results callback receives the event id, then the registration id.
                if (registration.registrationStatus == RegistrationStatus.CONFIRMED) {
                    // The click area covers the padding as well as the text, because clickable is
                    // applied before padding.
                    Box(
                        modifier = Modifier
                            .clickable { onViewResultsClick() }
                            .padding(horizontal = 8.dp, vertical = 6.dp),
                    ) {
                        Text(
                            text = "查看结果",
                            fontSize = 12.sp,
                            color = gemPrimary,
                            fontWeight = FontWeight.Medium,
                        )
                    }
                }
                // Cancelled registrations still show their label, but it is not clickable
                Box(
                    modifier = Modifier
                        .then(
                            if (registration.registrationStatus != RegistrationStatus.CANCELLED) {
                                // Only CANCELLED loses the click; a REJECTED card, whose button
                                // also shows its status, still opens the event detail.
                                Modifier.clickable { onDetailClick() }
                            } else {
                                Modifier
                            },
                        )
                        .padding(horizontal = 8.dp, vertical = 6.dp),
                ) {
                    // The action label uses the same gray for every status, so only the missing
                    // click handler sets a cancelled card's button apart.
                    Text(
                        text = buttonText,
                        fontSize = 12.sp,
                        color = gemGray400,
                        fontWeight = FontWeight.Medium,
                    )
                }
            }
        }
    }
}

// ============================================================
//  状态颜色常量
// ============================================================

private val StatusUpcomingBg = Color(0x1A1E88E5)
/**
 * These color pairs are read only by the status badge in RegistrationRecordCard: the Bg value
 * fills the pill and the matching Text value colors its label.
 */
private val StatusUpcomingText = Color(0xFF1E88E5)
private val StatusOngoingBg = Color(0x1AFFC107)
private val StatusOngoingText = Color(0xFFFFC107)
private val StatusCompletedBg = Color(0x1A4CAF50)
private val StatusCompletedText = Color(0xFF4CAF50)
private val StatusCancelledBg = Color(0x1AF44336)
private val StatusCancelledText = Color(0xFFF44336)
