/*
 * Renders the profile screen's results card from a fixed login flag and UiState snapshot, choosing
 * one of four bodies: a login prompt when logged out, a spinner while loading, an empty-state
 * message with an events button, or up to three result rows. All navigation and events leave
 * through the constructor callbacks, and the card itself holds no mutable state. When logged in,
 * the top bar title becomes clickable text that calls onNavigateToMyResults.
 */
package com.lorravex.android.feature.profile

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.lorravex.android.core.designsystem.component.LorraVexLoadingIndicator
import com.lorravex.android.core.designsystem.theme.gemdesign.gemDivider
import com.lorravex.android.core.designsystem.theme.gemdesign.gemGray600
import com.lorravex.android.core.designsystem.theme.gemdesign.gemRed
import com.lorravex.android.core.designsystem.theme.gemdesign.gemTextSecondary
import com.lorravex.android.core.designsystem.theme.gemdesign.gemWhite

/**
 * Constructor values are read directly during composition, so showing a new login status or
 * UiState requires building a new instance; onEvent and onNavigateToLogin are used only by
 * LoginPrompt.
 */
internal class ProfileEntryCard(
    private val isLoggedIn: Boolean,
    private val uiState: ProfileContract.UiState,
    private val onNavigateToMyResults: () -> Unit,
    private val onNavigateToLogin: () -> Unit,
    private val onEvent: (ProfileContract.UiEvent) -> Unit,
    private val onNavigateToEvents: () -> Unit,
    private val onNavigateToCompetitionResult: (String, String) -> Unit,
) {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun invoke(item: LazyItemScope) {
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(18.dp),
            colors = CardDefaults.cardColors(containerColor = gemWhite),
            elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
        ) {
            Column {
                // The title slot switches on isLoggedIn alone: logged-in users get red clickable
                // text that calls onNavigateToMyResults, and everyone else gets a static heading.
                CenterAlignedTopAppBar(
                    title = {
                        if (isLoggedIn) {
                            Text(
                                text = "通过邮件认领的成绩 >",
                                style = MaterialTheme.typography.bodyMedium,
                                color = gemRed,
                                modifier = Modifier.clickable(onClick = onNavigateToMyResults),
                            )
                        } else {
                            Text(text = "我的成绩")
                        }
                    },
                )
                // Horizontal padding and centering here apply to every body variant below,
                // including the result rows.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // Login status is checked before uiState, so when logged out, isLoading and
                    // recentResults are never consulted.
                    if (!isLoggedIn) {
                        Text(
                            text = "使用会员登录查看您的成绩！",
                            style = MaterialTheme.typography.bodySmall,
                            color = gemGray600,
                        )
                        Spacer(modifier = Modifier.height(16.dp))
                        // The login navigation callback and the event sink are passed through
                        // unchanged to LoginPrompt.
                        LoginPrompt(
                            onNavigateToLogin = onNavigateToLogin,
                            onEvent = onEvent,
                        )
                    } else {
                        // Loading takes priority over results: while isLoading is true, any
                        // recentResults already present stay hidden behind the 24dp spinner and
                        // status text.
                        if (uiState.isLoading) {
                            LorraVexLoadingIndicator(modifier = Modifier.size(24.dp))
                            Spacer(modifier = Modifier.height(4.dp))
                            Text(
                                text = "正在获取成绩...",
                                style = MaterialTheme.typography.bodySmall,
                                color = gemTextSecondary,
                            )
                        } else {
                            // The empty branch shows a headline, a padded hint line and a
                            // full-width red button that calls onNavigateToEvents.
                            if (uiState.recentResults.isEmpty()) {
                                Text(
                                    text = "暂无成绩记录",
                                    style = MaterialTheme.typography.bodyMedium,
                                    color = gemTextSecondary,
                                )
                                Spacer(
                                    modifier = Modifier.height(
                                        height = 4.dp,
                                    ),
                                )
                                Text(
                                    text = "邮箱中的成绩只显示认领成功的，如需认领找不到的成绩，可联系主办方",
                                    style = MaterialTheme.typography.bodySmall,
                                    color = gemGray600,
                                    modifier = Modifier.padding(
                                        horizontal = 24.dp,
                                    ),
                                )
                                Spacer(modifier = Modifier.height(16.dp))
                                Button(
                                    onClick = onNavigateToEvents,
                                    modifier = Modifier.fillMaxWidth(),
                                    colors = ButtonDefaults.buttonColors(containerColor = gemRed),
                                    shape = RoundedCornerShape(12.dp),
                                ) {
                                    Text(
                                        text = "查看赛事列表",
                                        style = MaterialTheme.typography.bodyMedium,
                                    )
                                }
                            } else {
                                // take(3) caps the preview. With 5 records, only the first three
                                // get rows, and each row is followed by a divider, so the last
                                // shown row also has one under it.
                                for (record in uiState.recentResults.take(3)) {
                                    // Each row's click passes record.eventId and then record.id,
                                    // the same order ResultItemClickAction uses.
                                    MyResultRow(
                                        record = record,
                                        onClick = {
                                            onNavigateToCompetitionResult(
                                                record.eventId,
                                                record.id,
                                            )
                                        },
                                    )
                                    HorizontalDivider(color = gemDivider)
                                }
                                // The count label appears only when records were cut off: with 5
                                // records it shows the total of 5, and with exactly 3 it is
                                // omitted. It is plain text with no click handler.
                                if (uiState.recentResults.size > 3) {
                                    Text(
                                        text = "共 ${uiState.recentResults.size} 条成绩 >",
                                        style = MaterialTheme.typography.bodySmall,
                                        color = gemTextSecondary,
                                        modifier = Modifier.padding(vertical = 4.dp),
                                    )
                                }
                            }
                        }
                    }
                }
                // This bottom spacer sits outside the padded column, so every variant, including
                // the login prompt, ends with the same 16dp gap above the card edge.
                Spacer(modifier = Modifier.height(16.dp))
            }
        }
    }
}
