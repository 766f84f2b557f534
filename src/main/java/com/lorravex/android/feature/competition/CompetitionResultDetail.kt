/*
 * Shows one competition result. It asks the view model to load the result for the event and result
 * ids, then shows one of three things: a loading view, an error view whose retry repeats the same
 * load, or the result itself. The result view lists the figures, a speed curve drawn on a Canvas
 * when there is speed data, and the team members. The load runs again whenever either id changes.
 * The back icon and the back button label are shared lambdas from
 * ComposableSingletonsCompetitionResultScreenKt, imported under the alias Singletons.
 */
package com.lorravex.android.feature.competition

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.lorravex.android.core.designsystem.component.ErrorStateContent
import com.lorravex.android.core.designsystem.component.LoadingStateContent
import com.lorravex.android.core.designsystem.theme.gemdesign.gemPrimary
import com.lorravex.android.feature.competition.ComposableSingletonsCompetitionResultScreenKt as Singletons

/** One competition result: the figures, the speed curve, and the team's members. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CompetitionResultScreen(
    eventId: String,
    resultId: String?,
    onNavigateBack: () -> Unit,
    viewModel: CompetitionResultViewModel = hiltViewModel(),
) {
    // Collected with the lifecycle, so state updates are only gathered while the screen is at
    // least started.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // Keyed on both ids, so a change to either reloads. A null resultId is passed to loadResult
    // unchanged.
    LaunchedEffect(eventId, resultId) { viewModel.loadResult(eventId, resultId) }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("比赛成绩") },
                navigationIcon = { IconButton(onClick = onNavigateBack) { Singletons.backIcon() } },
            )
        },
    ) { padding ->
        val result = uiState.result
        // Loading is checked first. A result that is still null without the error flag also lands
        // on the error view, so the else branch always has a non-null result.
        when {
            uiState.isLoading -> LoadingStateContent(Modifier.padding(padding))
            uiState.isLoadError || result == null ->
                ErrorStateContent(uiState.errorType, uiState.error, onRetry = { viewModel.loadResult(eventId, resultId) }, modifier = Modifier.padding(padding))
            else -> Column(
                modifier = Modifier.padding(padding).fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // Null names are dropped before joining. Both names give "A · B", one gives just
                // that name, and none gives an empty line.
                Text(listOfNotNull(result.eventItemName, result.groupName).joinToString(" · "), fontWeight = FontWeight.Bold)
                Text("${result.count} 次", color = gemPrimary, fontSize = 40.sp, fontWeight = FontWeight.Bold)
                Text("第 ${result.rank} 名")
                Text("用时 ${result.duration} 秒 · 速度 ${result.speed} 次/分")
                // A missing streak or break figure is shown as 0 rather than as "null".
                Text("最高连跳 ${result.maxStreak ?: 0} · 平均连跳 ${result.avgStreak ?: 0} · 断绳 ${result.breakCount ?: 0} 次")
                // The best-moment line appears only when the value is present.
                result.bestMoment?.let { Text("最佳时刻 $it") }
                if (result.speedData.isNotEmpty()) {
                    Text("速度曲线", fontWeight = FontWeight.Bold)
                    // The curve's top is the highest speed, but never below 1, so the division
                    // below cannot be by zero. An all-zero curve such as [0, 0] uses top 1 and
                    // lies flat on the bottom edge.
                    val top = result.speedData.max().coerceAtLeast(1f)
                    Canvas(modifier = Modifier.fillMaxWidth().height(120.dp)) {
                        // With n points there are n − 1 gaps across the width. For example, a
                        // width of 300 px with 4 points gives a step of 100, so x = 0, 100, 200,
                        // 300. One point gives no pairs, so nothing is drawn.
                        val step = size.width / (result.speedData.size - 1).coerceAtLeast(1)
                        // Each adjacent pair becomes one segment. y = height × (1 − v / top), so
                        // the top speed touches the upper edge and 0 sits on the bottom. With top
                        // 120 and a height of 240 px, v = 60 gives y = 120.
                        result.speedData.zipWithNext().forEachIndexed { i, (a, b) ->
                            drawLine(gemPrimary, Offset(i * step, size.height * (1 - a / top)), Offset((i + 1) * step, size.height * (1 - b / top)), strokeWidth = 4f)
                        }
                    }
                }
                result.teamName?.let { Text("团队 $it", fontWeight = FontWeight.Bold) }
                // One line per member. An empty list adds nothing under the team heading.
                result.teamMembers.forEach { Text("${it.userName} ${it.count} 次") }
                Button(onClick = onNavigateBack, modifier = Modifier.fillMaxWidth()) { Singletons.backButtonLabel(this) }
            }
        }
    }
}
