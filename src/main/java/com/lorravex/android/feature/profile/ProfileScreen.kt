/*
 * Builds the profile tab in Compose on top of ProfileViewModel. ProfileScreen collects the view
 * model's UiState, sends a Refresh event on entry, and passes one-off effects to a collector that
 * also receives the login callback. State and navigation callbacks flow down into ProfileContent,
 * a LazyColumn of four items. User actions flow back up as ProfileContract.UiEvent values through
 * onEvent. A version bar pinned over the bottom of the list opens a dialog whose visibility comes
 * from state.showVersionDialog, and the private composables below are the cards, quick actions and
 * result rows the list is made of.
 */
package com.lorravex.android.feature.profile

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.lorravex.android.BuildConfig
import com.lorravex.android.R
import com.lorravex.android.core.data.model.MyResultRecord
import com.lorravex.android.core.designsystem.theme.gemdesign.gemGray400
import com.lorravex.android.core.designsystem.theme.gemdesign.gemGray50
import com.lorravex.android.core.designsystem.theme.gemdesign.gemGray500
import com.lorravex.android.core.designsystem.theme.gemdesign.gemGray600
import com.lorravex.android.core.designsystem.theme.gemdesign.gemGray800
import com.lorravex.android.core.designsystem.theme.gemdesign.gemPrimary
import com.lorravex.android.core.designsystem.theme.gemdesign.gemSecondary
import com.lorravex.android.core.designsystem.theme.gemdesign.gemWhite

// Gem Design Profile colors
val GemPurple = Color(0xFF8B5CF6)
/**
 * The quick actions pair these colours: GemPurpleAlpha10 is the circle background behind a
 * GemPurple icon, and GreenIconBg sits behind a StatusGreenText icon.
 */
val GemPurpleAlpha10 = Color(0x1A8B5CF6)
/**
 * Private, so inside this file only the "已完成" badge in MyResultRow uses it, as the fill behind
 * StatusGreenText.
 */
private val StatusGreenBg = Color(0xFFDCFCE7)
val StatusGreenText = Color(0xFF16A34A)
val GreenIconBg = Color(0xFFDCFCE7)

@Composable
fun ProfileScreen(
    modifier: Modifier = Modifier,
    viewModel: ProfileViewModel = hiltViewModel(),
    onNavigateToLogin: () -> Unit = {},
    onNavigateToSettings: () -> Unit = {},
    onNavigateToEvents: () -> Unit = {},
    onNavigateToMyTrainingRecords: () -> Unit = {},
    onNavigateToMyResults: () -> Unit = {},
    onNavigateToCompetitionResult: (eventId: String, resultId: String) -> Unit = { _, _ -> },
    onNavigateToCompetitionPrep: (eventId: String, registrationId: String) -> Unit = { _, _ -> },
    onNavigateToGame: () -> Unit = {},
    onNavigateToMyRegistrations: () -> Unit = {}
) {
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, and each
    // new UiState triggers recomposition of everything that reads `state`.
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    val context = LocalContext.current

    // 页面进入时刷新数据
    LaunchedEffect(Unit) {
        // A Unit key runs this once each time ProfileScreen enters composition, so coming back to
        // a screen that was removed from composition refreshes it again.
        viewModel.onEvent(ProfileContract.UiEvent.Refresh)
    }

    // 收集副作用
    LaunchedEffect(Unit) {
        // collect suspends for as long as the screen is composed, so it needs its own effect. With
        // the Unit key, the onNavigateToLogin and context captured on first composition are kept
        // even if the caller passes new ones later.
        viewModel.uiEffect.collect(EffectCollector(onNavigateToLogin, context))
    }

    // Box children are drawn in order, so the version bar lies over the list and the dialog lies
    // over both.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(gemGray50)
    ) {
        ProfileContent(
            state = state,
            onEvent = viewModel::onEvent,
            onNavigateToLogin = onNavigateToLogin,
            onNavigateToSettings = onNavigateToSettings,
            onNavigateToEvents = onNavigateToEvents,
            onNavigateToMyTrainingRecords = onNavigateToMyTrainingRecords,
            onNavigateToMyResults = onNavigateToMyResults,
            onNavigateToCompetitionResult = onNavigateToCompetitionResult,
            onNavigateToCompetitionPrep = onNavigateToCompetitionPrep,
            onNavigateToGame = onNavigateToGame,
            onNavigateToMyRegistrations = onNavigateToMyRegistrations
        )

        // 版本信息卡片 - 固定在底部
        Row(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .background(gemGray50)
                .clickable {
                    viewModel.onEvent(ProfileContract.UiEvent.OnVersionInfoClick)
                }
                .padding(vertical = 12.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_info),
                contentDescription = null,
                modifier = Modifier.size(14.dp),
                tint = gemGray500
            )
            Spacer(modifier = Modifier.width(6.dp))
            Text(
                text = "查看版本信息",
                color = gemGray500,
                fontSize = 12.sp
            )
        }

        // 版本信息弹窗
        if (state.showVersionDialog) {
            // The dialog stays up only while the view model keeps showVersionDialog true. Closing
            // it depends on the dismiss, later and now events clearing that flag. Retry sends the
            // same OnVersionInfoClick event as tapping the bar.
            VersionInfoDialog(
                versionInfo = state.versionInfo,
                currentVersion = BuildConfig.VERSION_NAME,
                onDismiss = { viewModel.onEvent(ProfileContract.UiEvent.OnVersionDialogDismiss) },
                onUpdateLater = { viewModel.onEvent(ProfileContract.UiEvent.OnUpdateLater) },
                onUpdateNow = { viewModel.onEvent(ProfileContract.UiEvent.OnUpdateNow) },
                onRetry = { viewModel.onEvent(ProfileContract.UiEvent.OnVersionInfoClick) }
            )
        }
    }
}

@Composable
private fun ProfileContent(
    state: ProfileContract.UiState,
    onEvent: (ProfileContract.UiEvent) -> Unit,
    onNavigateToLogin: () -> Unit,
    onNavigateToSettings: () -> Unit,
    onNavigateToEvents: () -> Unit,
    onNavigateToMyTrainingRecords: () -> Unit,
    onNavigateToMyResults: () -> Unit,
    onNavigateToCompetitionResult: (eventId: String, resultId: String) -> Unit,
    onNavigateToCompetitionPrep: (eventId: String, registrationId: String) -> Unit,
    onNavigateToGame: () -> Unit,
    onNavigateToMyRegistrations: () -> Unit
) {
    val isLoggedIn = state.isLoggedIn
    val user = state.user

    // spacedBy adds 16dp only between the four items, while contentPadding frames the whole list.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(gemGray50),
        contentPadding = PaddingValues(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 72.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        item {
            // ProfileCardItem(...) returns a function, which is applied at once to this item's
            // LazyItemScope (`this`). ProfileStatsRow and ProfileEntryCard below are used the same
            // way, and `.invoke(this)` is the same call written out.
            ProfileCardItem(
                onNavigateToSettings = onNavigateToSettings,
                isLoggedIn = isLoggedIn,
                onEvent = onEvent,
                onNavigateToLogin = onNavigateToLogin,
                user = user
            )(this)
        }
        item {
            // The stats row receives both the user and the whole UiState, so it recomposes on any
            // state change.
            ProfileStatsRow(user = user, uiState = state)(this)
        }
        item {
            // Unlike its neighbours this is a plain composable call, with no scope passed in.
            ProfileMenuSection(
                onNavigateToGame = onNavigateToGame,
                isLoggedIn = isLoggedIn,
                onNavigateToMyTrainingRecords = onNavigateToMyTrainingRecords,
                onNavigateToLogin = onNavigateToLogin,
                onNavigateToMyRegistrations = onNavigateToMyRegistrations,
                onNavigateToSettings = onNavigateToSettings
            )
        }
        item {
            ProfileEntryCard(
                isLoggedIn = isLoggedIn,
                uiState = state,
                onNavigateToMyResults = onNavigateToMyResults,
                onNavigateToLogin = onNavigateToLogin,
                onEvent = onEvent,
                onNavigateToEvents = onNavigateToEvents,
                onNavigateToCompetitionResult = onNavigateToCompetitionResult
            ).invoke(this)
        }
    }
}

// ==================== 统计小卡片 ====================

@Composable
internal fun StatCard(
    label: String,
    value: String,
    unit: String,
    unitColor: Color,
    modifier: Modifier = Modifier
) {
    // Zero elevation leaves the card flat, so the white fill on gemGray50 marks its edge. Label,
    // bold value and unit are stacked, and only the unit's colour is chosen by the caller.
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = gemWhite),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp, vertical = 14.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = label,
                color = gemGray500,
                fontSize = 11.sp
            )
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = value,
                color = gemGray800,
                fontSize = 22.sp,
                fontWeight = FontWeight.Bold
            )
            Spacer(modifier = Modifier.height(2.dp))
            Text(
                text = unit,
                color = unitColor,
                fontSize = 11.sp
            )
        }
    }
}

// ==================== 快捷操作项 ====================

@Composable
private fun QuickActionItem(
    icon: ImageVector,
    label: String,
    iconBg: Color,
    iconTint: Color,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // clickable sits on the whole column, so both the circle and the label below it respond to
    // taps.
    Column(
        modifier = modifier.clickable(onClick = onClick),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // clip comes before background, so the fill is painted inside the circle; reversed, a
        // square would be drawn.
        Box(
            modifier = Modifier
                .size(52.dp)
                .clip(CircleShape)
                .background(iconBg),
            contentAlignment = Alignment.Center
        ) {
            // The label doubles as the icon's contentDescription.
            Icon(
                imageVector = icon,
                contentDescription = label,
                modifier = Modifier.size(24.dp),
                tint = iconTint
            )
        }
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = label,
            color = gemGray600,
            fontSize = 12.sp
        )
    }
}

// ==================== 快捷入口 ====================

@Composable
private fun ProfileMenuSection(
    onNavigateToGame: () -> Unit,
    isLoggedIn: Boolean,
    onNavigateToMyTrainingRecords: () -> Unit,
    onNavigateToLogin: () -> Unit,
    onNavigateToMyRegistrations: () -> Unit,
    onNavigateToSettings: () -> Unit
) {
    // The row spaces its four actions evenly across the card's full width.
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(18.dp),
        colors = CardDefaults.cardColors(containerColor = gemWhite),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp)
    ) {
        // Everything but training is gated: guests are sent to login instead.
        Row(
            modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp),
            horizontalArrangement = Arrangement.SpaceEvenly
        ) {
            // This action calls onNavigateToGame directly and ignores isLoggedIn.
            QuickActionItem(Icons.Default.PlayArrow, "开始训练", GemPurpleAlpha10, GemPurple, onNavigateToGame)
            // The click handler comes from a helper given isLoggedIn and both destinations. It is
            // rebuilt on each recomposition, so a change in login state changes where a tap goes.
            QuickActionItem(
                Icons.Default.DateRange, "训练记录", GreenIconBg, StatusGreenText,
                TrainingRecordsOrLoginAction(isLoggedIn, onNavigateToMyTrainingRecords, onNavigateToLogin)
            )
            QuickActionItem(
                Icons.Default.List, "我的报名", GemPurpleAlpha10, GemPurple,
                RegistrationsOrLoginAction(isLoggedIn, onNavigateToMyRegistrations, onNavigateToLogin)
            )
            QuickActionItem(
                Icons.Default.Settings, "设置", GreenIconBg, StatusGreenText,
                SettingsOrLoginAction(isLoggedIn, onNavigateToSettings, onNavigateToLogin)
            )
        }
    }
}

@Composable
internal fun LoginPrompt(
    onNavigateToLogin: () -> Unit,
    onEvent: (ProfileContract.UiEvent) -> Unit
) {
    // The constant false goes in the first argument slot, where the quick-action helpers take
    // isLoggedIn, together with onEvent and the login callback.
    Button(
        onClick = LogoutOrLoginAction(false, onEvent, onNavigateToLogin),
        modifier = Modifier.fillMaxWidth(),
        colors = ButtonDefaults.buttonColors(containerColor = gemPrimary),
        shape = RoundedCornerShape(12.dp)
    ) {
        Text(text = "立即登录")
    }
}

// ==================== 最近成绩项 ====================

@Composable
fun MyResultRow(
    record: MyResultRecord,
    onClick: () -> Unit
) {
    // completedTime is put into the text unformatted, after a "  ·  " separator.
    val completedTime = record.completedTime
    Column(
        modifier = Modifier
            .padding(horizontal = 20.dp, vertical = 12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the title column all width the badge does not need, so a long title
            // does not push the badge off the row.
            Column(
                modifier = Modifier.weight(1f),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = record.eventTitle,
                    color = gemGray800,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold
                )
                Spacer(modifier = Modifier.height(2.dp))
                // listOfNotNull drops null parts and the filter drops blank ones before joining.
                // For example, item "A" with group null gives "A", and "A" with "B" gives "A · B".
                // If nothing is left, no subtitle is shown but the 2dp spacer above still is.
                val subtitleParts = listOfNotNull(record.eventItemName, record.groupName).filter { it.isNotBlank() }
                if (subtitleParts.isNotEmpty()) {
                    Text(
                        text = subtitleParts.joinToString(" · "),
                        color = gemGray500,
                        fontSize = 12.sp
                    )
                }
            }
            // The badge always reads "已完成" whatever the record holds. A 50dp corner is larger than
            // half the badge height, so both ends come out fully round.
            Box(
                modifier = Modifier
                    .background(
                        color = StatusGreenBg,
                        shape = RoundedCornerShape(50.dp)
                    )
                    .padding(horizontal = 10.dp, vertical = 4.dp)
            ) {
                Text(
                    text = "已完成",
                    color = StatusGreenText,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium
                )
            }
        }
        Spacer(modifier = Modifier.height(8.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = "成绩: ",
                    color = gemGray600,
                    fontSize = 13.sp
                )
                // count is shown through a string template between "成绩: " and " 次".
                Text(
                    text = "${record.count}",
                    color = gemPrimary,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Bold
                )
                Text(
                    text = " 次",
                    color = gemGray600,
                    fontSize = 13.sp
                )
                Text(
                    text = "  ·  $completedTime",
                    color = gemGray400,
                    fontSize = 12.sp
                )
            }
            // Only this "查看详情" text is clickable, so onClick never fires from taps elsewhere in
            // the row.
            Text(
                text = "查看详情",
                color = gemSecondary,
                fontSize = 13.sp,
                modifier = Modifier.clickable(onClick = onClick)
            )
        }
    }
}
