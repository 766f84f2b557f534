/*
 * Shows the signed-in user's past competition results as a full-screen list, driven by a view
 * model's UI state. The screen collects that state, draws a fixed header, then picks one content
 * branch in priority order: loading, error, empty placeholder, or the list. Each list entry is a
 * `ResultRecordCard` showing the event title, completion time, a completed badge, two figures and
 * a link. Navigation leaves the file only through the two callbacks, and the screen builds the
 * card's click lambda from the record's ids.
 */
package com.lorravex.android.feature.myresults

import androidx.compose.foundation.background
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.EmojiEvents
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.lorravex.android.core.data.model.MyResultRecord
import com.lorravex.android.core.designsystem.component.ErrorStateContent
import com.lorravex.android.core.designsystem.component.LoadingStateContent
import com.lorravex.android.core.designsystem.theme.gemdesign.gemGray100
import com.lorravex.android.core.designsystem.theme.gemdesign.gemGray400
import com.lorravex.android.core.designsystem.theme.gemdesign.gemGray50
import com.lorravex.android.core.designsystem.theme.gemdesign.gemGray500
import com.lorravex.android.core.designsystem.theme.gemdesign.gemGray600
import com.lorravex.android.core.designsystem.theme.gemdesign.gemGray800
import com.lorravex.android.core.designsystem.theme.gemdesign.gemPrimary
import com.lorravex.android.core.designsystem.theme.gemdesign.gemWhite

/**
 * The badge colors are file-local constants rather than gemdesign theme tokens, so changing the
 * theme palette does not restyle the badge.
 */
private val CompletedBg = Color(0xFFDEF7EC)
private val CompletedText = Color(0xFF027A48)

// ---------------------------------------------------------------------------
// 主屏幕
// ---------------------------------------------------------------------------

@Composable
fun MyResultRecordsScreen(
    modifier: Modifier = Modifier,
    onNavigateBack: () -> Unit = {},
    onNavigateToCompetitionResult: (eventId: String, resultId: String) -> Unit = { _, _ -> },
    viewModel: MyResultRecordsViewModel = hiltViewModel(),
) {
    // `collectAsStateWithLifecycle` collects only while the lifecycle is at least STARTED, so each
    // new state the view model emits in that window recomposes the screen.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    // The outer column paints gemGray50 behind everything, while the header row paints its own
    // white background over it.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(gemGray50),
    ) {
        // ── 顶栏 ──────────────────────────────────────────────────────────────
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(gemWhite)
                .padding(horizontal = 4.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The back button only forwards to `onNavigateBack`, whose default is a no-op, so a
            // caller that omits it gets a button that does nothing.
            IconButton(onClick = onNavigateBack) {
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                    contentDescription = "返回",
                    tint = gemGray800,
                )
            }
            Column {
                Text(
                    text = "我的参赛记录",
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                    color = gemGray800,
                )
                Text(
                    text = "查看历次参赛成绩",
                    fontSize = 12.sp,
                    color = gemGray500,
                )
            }
        }
        // The divider sits outside the `when`, so it separates the header from the content in
        // every state.
        HorizontalDivider(color = gemGray100)

        // ── 内容区 ────────────────────────────────────────────────────────────
        when {
            // The branches are tested top to bottom, so loading wins over everything else. For
            // example, a state with `isLoading` true and three results still shows only the
            // loading content.
            uiState.isLoading -> {
                LoadingStateContent()
            }
            // This branch is reached only when not loading. Retry calls `viewModel.load()`
            // directly, and the outcome comes back through `uiState` on a later recomposition.
            uiState.error != null -> {
                ErrorStateContent(
                    errorType = uiState.errorType,
                    message = uiState.error,
                    onRetry = { viewModel.load() },
                )
            }
            // This branch needs both `isLoading` false and `error` null, so a failed load with no
            // results shows the error content rather than this placeholder.
            uiState.results.isEmpty() -> {
                // `fillMaxSize` takes the height left under the header, and the 32dp padding keeps
                // the centered placeholder off the edges.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(32.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        // A null `contentDescription` marks the trophy icon as decorative, so
                        // accessibility services read only the two texts below it.
                        Icon(
                            imageVector = Icons.Filled.EmojiEvents,
                            contentDescription = null,
                            modifier = Modifier.size(56.dp),
                            tint = gemGray400,
                        )
                        Spacer(modifier = Modifier.height(16.dp))
                        Text(
                            text = "暂无参赛记录",
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Medium,
                            color = gemGray600,
                        )
                        Spacer(modifier = Modifier.height(6.dp))
                        Text(
                            text = "快去参加一场比赛吧！",
                            fontSize = 13.sp,
                            color = gemGray500,
                        )
                    }
                }
            }
            else -> {
                // Only visible cards are composed. The 16dp content padding surrounds the whole
                // list, while `spacedBy(12.dp)` adds space only between cards, so five cards get
                // four 12dp gaps.
                LazyColumn(
                    contentPadding = PaddingValues(16.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    // Items have no stable key, so position is their identity. A click passes the
                    // record's event id and its own id, as the result route takes them.
                    items(uiState.results) { record ->
                        ResultRecordCard(
                            record = record,
                            onClick = {
                                onNavigateToCompetitionResult(
                                    record.eventId,
                                    record.id,
                                )
                            },
                        )
                    }
                }
            }
        }
    }
}

// ---------------------------------------------------------------------------
// 参赛记录卡片
// ---------------------------------------------------------------------------

@Composable
internal fun ResultRecordCard(record: MyResultRecord, onClick: () -> Unit = {}) {
    // `completedTime` is shown exactly as the model holds it. No date parsing or formatting
    // happens here, so any change of format must happen upstream.
    val completedAt = record.completedTime

    // The card has zero elevation, so it stands out only through its white container against the
    // gray screen. The card itself takes no click; only the text button below navigates.
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = gemWhite),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
        ) {
            // ── 标题 + 已完成角标 ──────────────────────────────────────────────
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top,
            ) {
                // `weight(1f)` gives the title column all the width left after the 8dp spacer and
                // the badge. A long title therefore wraps instead of pushing the badge out of the
                // row.
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        text = record.eventTitle,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold,
                        color = gemGray800,
                    )
                    Spacer(modifier = Modifier.height(4.dp))
                    // The time line sits 4dp under the title and uses the smaller gray style, so
                    // it reads as secondary text.
                    Text(
                        text = completedAt,
                        fontSize = 13.sp,
                        color = gemGray500,
                    )
                }
                Spacer(modifier = Modifier.width(8.dp))
                // 已完成徽章
                Box(
                    modifier = Modifier
                        .background(
                            color = CompletedBg,
                            shape = RoundedCornerShape(999.dp),
                        )
                        .padding(horizontal = 10.dp, vertical = 4.dp),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // The badge text is constant and no field of `record` is checked, so every
                    // card shows it. The 999dp corner radius on its background exceeds half of any
                    // badge height, which rounds the ends into a pill.
                    Text(
                        text = "已完成",
                        fontSize = 11.sp,
                        fontWeight = FontWeight.Medium,
                        color = CompletedText,
                    )
                }
            }

            // Equal 12dp spacers on both sides keep the divider centered between the header row
            // and the figures row.
            Spacer(modifier = Modifier.height(12.dp))
            HorizontalDivider(color = gemGray100)
            Spacer(modifier = Modifier.height(12.dp))

            // ── 成绩数字 + 查看成绩按钮 ────────────────────────────────────────
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The inner row keeps the two figures 24dp apart, and the outer row's
                // `SpaceBetween` pushes the link button to the right edge.
                Row(
                    horizontalArrangement = Arrangement.spacedBy(24.dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    // 总次数
                    Column {
                        // The count is rendered with `toString()` and no grouping, so 1200 shows
                        // as "1200". It uses the theme primary color.
                        Text(
                            text = record.count.toString(),
                            fontSize = 28.sp,
                            fontWeight = FontWeight.Bold,
                            color = gemPrimary,
                        )
                        Text(
                            text = "总次数",
                            fontSize = 11.sp,
                            color = gemGray500,
                        )
                    }
                    // 秒数
                    Column {
                        // The duration is also rendered with plain `toString()`, with no unit
                        // conversion or rounding. Its blue is a hex literal rather than a theme
                        // token, so it does not follow the gemdesign palette.
                        Text(
                            text = record.duration.toString(),
                            fontSize = 28.sp,
                            fontWeight = FontWeight.Bold,
                            color = Color(0xFF1E88E5),
                        )
                        Text(
                            text = "秒数",
                            fontSize = 11.sp,
                            color = gemGray500,
                        )
                    }
                }

                // 查看成绩链接
                TextButton(onClick = onClick) {
                    // This button is the card's only tap target. Its `onClick` is the lambda
                    // passed in, which from the screen forwards the record's `eventId` and `id`;
                    // its default does nothing.
                    Text(
                        text = "查看成绩 >",
                        fontSize = 13.sp,
                        color = gemPrimary,
                        fontWeight = FontWeight.Medium,
                    )
                }
            }
        }
    }
}
