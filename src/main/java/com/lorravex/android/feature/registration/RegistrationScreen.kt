/*
 * Shows a fixed guide that sends users to register for an event through an official account rather
 * than in the app. The event-detail view model is reused only to load the event by id, whose title
 * appears as context.
 */
package com.lorravex.android.feature.registration

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.lorravex.android.core.designsystem.component.OfficialAccountGuideScreen
import com.lorravex.android.feature.eventdetail.EventDetailViewModel

@Composable
fun RegistrationScreen(
    eventId: String,
    onNavigateBack: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: EventDetailViewModel = hiltViewModel(),
) {
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    
    // Keyed on eventId, so loading reruns only when the id changes, not on each recomposition.
    LaunchedEffect(eventId) {
        viewModel.loadEvent(eventId)
    }
    
    OfficialAccountGuideScreen(
        title = "赛事报名",
        heading = "报名请前往公众号",
        "",
        contextLabel = uiState.event?.title,
        steps = listOf(
            "打开微信后搜索公众号「示例运动」",
            "在公众号菜单中完成赛事报名与资料填写",
            "报名成功后可回到 APP，在个人中心查看我的报名记录",
        ),
        onNavigateBack = onNavigateBack,
        modifier = modifier,
    )
}
