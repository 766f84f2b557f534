/*
 * Renders a lazy-list item holding a row of three equal-width stat cards: total events entered,
 * best record in times per minute, and total training minutes. The first two values come from the
 * nullable user and show 0 when it is null. The third is read from uiState, so it still shows a
 * real value without a user.
 */
package com.lorravex.android.feature.profile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.lorravex.android.core.data.model.User
import com.lorravex.android.core.designsystem.theme.gemdesign.gemPrimary
import com.lorravex.android.core.designsystem.theme.gemdesign.gemSecondary
import com.lorravex.android.core.designsystem.theme.gemdesign.gemSuccess

internal class ProfileStatsRow(
    private val user: User?,
    private val uiState: ProfileContract.UiState,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // Weight 1f on each card splits the width left after the two 12dp gaps evenly, so a
            // 360dp row gives (360 - 24) / 3 = 112dp per card.
            StatCard(
                "总参赛", (user?.registeredEventsCount ?: 0).toString(),
                "场", gemPrimary, Modifier.weight(1f),
            )
            StatCard(
                "最高记录", (user?.bestCount ?: 0).toString(),
                "次/分钟", gemSecondary, Modifier.weight(1f),
            )
            StatCard(
                "总训练", uiState.totalTrainingMinutes.toString(),
                "分钟", gemSuccess, Modifier.weight(1f),
            )
        }
    }
}
