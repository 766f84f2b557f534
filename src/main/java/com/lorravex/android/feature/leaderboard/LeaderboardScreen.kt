/*
 * Shows a fixed guide that points users to an official account for event rankings instead of
 * listing them, using the event-detail view model only to load the event so its title can label
 * the guide.
 */
package com.lorravex.android.feature.leaderboard

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.lorravex.android.core.designsystem.component.OfficialAccountGuideScreen
import com.lorravex.android.feature.eventdetail.EventDetailViewModel

/**
 * 排行榜页面：APP 端不再提供公共排行榜列表，改为引导用户前往公众号查询。
 */
@Composable
fun LeaderboardScreen(
    eventId: String,
    onNavigateBack: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: EventDetailViewModel = hiltViewModel(),
) {
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    // Keyed on eventId, so the event is loaded again only when the id changes; until it arrives
    // the context label is null.
    LaunchedEffect(eventId) { viewModel.loadEvent(eventId) }

    OfficialAccountGuideScreen(
        title = "赛事排行榜",
        heading = "排行榜请前往公众号查询",
        message = "APP 不再提供公共排行榜列表。赛事实时排名、成绩公示与最新公告统一在公众号中发布。",
        steps = listOf(
            "打开微信后搜索公众号「晨光竞技」",
            "进入公众号菜单，查看赛事排行或成绩公示",
            "如赛事刚结束，请以公众号中的最新公布结果为准",
        ),
        onNavigateBack = onNavigateBack,
        modifier = modifier,
        contextLabel = state.event?.title,
    )
}
