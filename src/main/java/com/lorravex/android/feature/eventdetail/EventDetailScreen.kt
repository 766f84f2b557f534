/*
 * Shows one event's detail and drives starting a competition from it. The event is loaded by id;
 * then the screen shows its cover, info sections, my registration status and the action buttons.
 * Registering and viewing the leaderboard only navigate with the event id. Starting sets a local
 * request flag and asks the view model for my registrations. An effect waits for that fetch to
 * end, then either starts with the only registration or shows that there is none. With several
 * registrations it leaves the choice to the dialog shown while showRegistrationDialog is set. A
 * failed eligibility check is shown in its own dialog until cleared.
 */
package com.lorravex.android.feature.eventdetail

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.lorravex.android.core.data.model.ContentBlock
import com.lorravex.android.core.data.model.Event
import com.lorravex.android.core.data.model.MyEventRegistration
import com.lorravex.android.core.data.model.EventStatus
import com.lorravex.android.core.data.model.RegistrationStatus
import com.lorravex.android.core.designsystem.component.ErrorStateContent
import com.lorravex.android.core.designsystem.component.LoadingStateContent
import com.lorravex.android.core.designsystem.component.NetworkImage
import com.lorravex.android.core.designsystem.component.StatusChip
import com.lorravex.android.core.designsystem.theme.gemdesign.gemDark
import com.lorravex.android.core.designsystem.theme.gemdesign.gemError
import com.lorravex.android.core.designsystem.theme.gemdesign.gemGray500
import com.lorravex.android.core.designsystem.theme.gemdesign.gemGray700
import com.lorravex.android.core.designsystem.theme.gemdesign.gemPrimary
import com.lorravex.android.core.navigation.NavigationRoute
import com.lorravex.android.core.designsystem.component.EventStatus as CardEventStatus

/**
 * An event's detail, my registration status for it, and its actions: register and the
 * leaderboard (both guides to the official account), and starting a competition with one of my
 * registrations once its eligibility is checked.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EventDetailScreen(
    eventId: String,
    onNavigateBack: () -> Unit,
    onNavigateToLogin: () -> Unit,
    onNavigateToRegistration: (String) -> Unit,
    onNavigateToLeaderboard: (String) -> Unit,
    onNavigateToGame: (String) -> Unit,
    viewModel: EventDetailViewModel = hiltViewModel(),
) {
    // Collected with the lifecycle, so updates are gathered only while the screen is at least
    // started.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // Reloads only when eventId changes, not on every recomposition.
    LaunchedEffect(eventId) { viewModel.loadEvent(eventId) }

    // The chosen registration's eligibility is checked; if it passes, its competition starts.
    val compete: (MyEventRegistration) -> Unit = { registration ->
        viewModel.onRegistrationSelected(eventId, registration) {
            // Navigation happens only inside the callback handed to onRegistrationSelected. The
            // route carries the event id plus the registration's id and item name.
            onNavigateToGame(NavigationRoute.Game.createCompetitionRoute(eventId, registration.registrationId, registration.eventItemName))
        }
    }
    // A start request goes on by itself when my registrations come back with no choice to make.
    var startRequested by remember { mutableStateOf(false) }
    // Set when a start request finds no registrations. Reset on every new press, so an old message
    // does not linger.
    var noRegistration by remember { mutableStateOf(false) }
    // Keyed on the request flag and the loading flag, so the effect rechecks when a request is
    // made and again when loading ends.
    LaunchedEffect(startRequested, uiState.isLoadingRegistrations) {
        // Does nothing until a request is pending and loading has finished. A reload that nobody
        // asked for therefore never starts a competition.
        if (!startRequested || uiState.isLoadingRegistrations) return@LaunchedEffect
        // The request is cleared before any outcome is handled, so one press acts at most once,
        // even when it ends in an error.
        startRequested = false
        // On a registration error the message under the button is the only outcome. Nothing starts
        // and no empty notice is shown.
        if (uiState.registrationError != null) return@LaunchedEffect
        // With 0 registrations the screen shows the empty notice, and with 1 it starts directly.
        // With 2 or more it does nothing here, and the dialog below handles the choice.
        when (uiState.myRegistrations.size) {
            0 -> noRegistration = true
            1 -> compete(uiState.myRegistrations[0])
        }
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("赛事详情") },
                navigationIcon = {
                    IconButton(onClick = onNavigateBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "返回") }
                },
            )
        },
    ) { padding ->
        val event = uiState.event
        // Loading wins. Once loading ends, a null event shows the error view, whose retry calls
        // loadEvent again.
        when {
            uiState.isLoading -> LoadingStateContent(Modifier.padding(padding))
            event == null -> ErrorStateContent(uiState.errorType, uiState.error, onRetry = { viewModel.loadEvent(eventId) }, modifier = Modifier.padding(padding))
            else -> Column(
                modifier = Modifier.padding(padding).fillMaxSize().verticalScroll(rememberScrollState()),
            ) {
                // The cover spans the full width at a fixed 200 dp height, above the padded
                // content.
                NetworkImage(event.coverImage, event.title, Modifier.fillMaxWidth().height(200.dp))
                Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
                    EventInfo(event)
                    // The retry here asks only for the registration status again, not for the
                    // whole event.
                    RegistrationSection(
                        uiState = uiState,
                        onLogin = onNavigateToLogin,
                        onRetry = { viewModel.retryLoadRegistrationStatus(eventId) },
                    )
                    // Both buttons take weight 1, so they share the row equally.
                    Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                        OutlinedButton(onClick = { onNavigateToRegistration(eventId) }, modifier = Modifier.weight(1f)) { Text("立即报名") }
                        OutlinedButton(onClick = { onNavigateToLeaderboard(eventId) }, modifier = Modifier.weight(1f)) { Text("查看排行") }
                    }
                    // Busy covers fetching registrations and checking eligibility alike. While
                    // busy the button is disabled and shows a spinner, so a second press cannot
                    // start a second request.
                    val busy = uiState.isLoadingRegistrations || uiState.isCheckingEligibility
                    Button(
                        onClick = {
                            if (!uiState.isLoggedIn) {
                                onNavigateToLogin()
                            } else {
                                // The old empty notice is cleared, and the request flag is set
                                // before the view model is called, so the effect above sees the
                                // request when loading ends.
                                noRegistration = false
                                startRequested = true
                                viewModel.onStartCompetitionClick(eventId)
                            }
                        },
                        enabled = !busy,
                        colors = ButtonDefaults.buttonColors(containerColor = gemPrimary),
                        modifier = Modifier.fillMaxWidth(),
                    ) {
                        if (busy) CircularProgressIndicator(Modifier.size(20.dp), strokeWidth = 2.dp) else Text("开始比赛")
                    }
                    // The registration error stays under the button; the effect above also uses it
                    // to skip starting.
                    uiState.registrationError?.let { Text(it, color = gemError, fontSize = 13.sp) }
                    // Set only by the effect above when a request finds no registrations.
                    if (noRegistration) Text("暂无可参赛的报名，请先完成报名", color = gemError, fontSize = 13.sp)
                }
            }
        }
    }

    // Placed outside the Scaffold, so the dialog can show over whichever content state is current.
    if (uiState.showRegistrationDialog) {
        AlertDialog(
            onDismissRequest = viewModel::onRegistrationDialogDismiss,
            title = { Text("选择参赛报名") },
            text = {
                Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                    // Each row joins the non-null item, group and team names. A tap starts that
                    // registration through the same compete path as the single-registration case.
                    uiState.myRegistrations.forEach { registration ->
                        Text(
                            text = listOfNotNull(registration.eventItemName, registration.groupName, registration.teamName).joinToString(" · "),
                            modifier = Modifier.fillMaxWidth().clickable { compete(registration) }.padding(vertical = 12.dp),
                            fontSize = 15.sp,
                        )
                    }
                }
            },
            confirmButton = {},
            dismissButton = { TextButton(onClick = viewModel::onRegistrationDialogDismiss) { Text("取消") } },
        )
    }
    // Shown while an eligibility error is present. Both dismissing and the button call
    // clearEligibilityError, which is what hides it.
    uiState.eligibilityError?.let { message ->
        AlertDialog(
            onDismissRequest = viewModel::clearEligibilityError,
            title = { Text("无法开始比赛") },
            text = { Text(message) },
            confirmButton = { TextButton(onClick = viewModel::clearEligibilityError) { Text("知道了") } },
        )
    }
}

/**
 * The status chip, the headline facts and the content sections of one event. Lines for a blank
 * organizer, empty categories or empty sections are left out.
 */
@Composable
private fun EventInfo(event: Event) {
    // The when has no else, so every EventStatus value must be mapped here. FINISHED maps to the
    // card's ENDED.
    StatusChip(
        when (event.status) {
            EventStatus.REGISTERING -> CardEventStatus.REGISTERING
            EventStatus.ONGOING -> CardEventStatus.ONGOING
            EventStatus.UPCOMING -> CardEventStatus.UPCOMING
            EventStatus.FINISHED -> CardEventStatus.ENDED
        },
    )
    Text(event.title, fontSize = 20.sp, fontWeight = FontWeight.Bold, color = gemDark)
    Text("时间：${event.startDate} 至 ${event.endDate}", fontSize = 14.sp, color = gemGray700)
    Text("地点：${event.location}", fontSize = 14.sp, color = gemGray700)
    if (event.organizer.isNotBlank()) Text("主办方：${event.organizer}", fontSize = 14.sp, color = gemGray700)
    Text("已有 ${event.participantCount} 人报名", fontSize = 14.sp, color = gemGray700)
    // Categories are joined with the Chinese enumeration comma. With none, the line is not shown.
    if (event.categories.isNotEmpty()) Text("比赛项目：${event.categories.joinToString("、")}", fontSize = 14.sp, color = gemGray700)
    // The plain description is wrapped as a single text block. The filter turns a blank
    // description into an empty list, which Section skips.
    Section("赛事介绍", listOf(ContentBlock("text", event.description)).filter { it.content.isNotBlank() })
    Section("比赛规则", event.rules)
    Section("奖励设置", event.rewards)
    // Each extra card becomes its own section under its own title, after the fixed sections.
    event.extraCards.forEach { Section(it.title, it.content) }
}

/**
 * A bold title over each block's content as text. The heading is drawn only when there is at least
 * one block.
 */
@Composable
private fun Section(title: String, blocks: List<ContentBlock>) {
    // An empty list returns before the title, so no heading is drawn without a body.
    if (blocks.isEmpty()) return
    Text(title, fontSize = 16.sp, fontWeight = FontWeight.Bold, color = gemDark)
    blocks.forEach { Text(it.content, fontSize = 14.sp, color = gemGray700, lineHeight = 22.sp) }
}

/**
 * The first matching case wins: logged out, still checking, status known, and otherwise not found
 * with a retry.
 */
@Composable
private fun RegistrationSection(uiState: EventDetailUiState, onLogin: () -> Unit, onRetry: () -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        val status = uiState.registrationStatus
        when {
            !uiState.isLoggedIn -> {
                Text("登录后查看报名状态", fontSize = 14.sp, color = gemGray500, modifier = Modifier.weight(1f))
                TextButton(onClick = onLogin) { Text("去登录", color = gemPrimary) }
            }
            // While checking, only the progress text shows, with no button.
            uiState.isCheckingRegistration -> Text("正在查询报名状态…", fontSize = 14.sp, color = gemGray500)
            // Shows the registration's category and its status through registrationLabel.
            status != null -> Text(
                "我的报名：${status.category} · ${registrationLabel(status.status)}",
                fontSize = 14.sp,
                color = gemDark,
            )
            else -> {
                Text("暂未查到报名信息", fontSize = 14.sp, color = gemGray500, modifier = Modifier.weight(1f))
                TextButton(onClick = onRetry) { Text("重新查询", color = gemPrimary) }
            }
        }
    }
}

/**
 * Gives each registration status its Chinese label. The when has no else, so every
 * RegistrationStatus value must be listed here.
 */
private fun registrationLabel(status: RegistrationStatus) = when (status) {
    RegistrationStatus.PENDING -> "待审核"
    RegistrationStatus.CONFIRMED -> "已确认"
    RegistrationStatus.REJECTED -> "已拒绝"
    RegistrationStatus.COMPLETED -> "已完成"
    RegistrationStatus.CANCELLED -> "已取消"
}
