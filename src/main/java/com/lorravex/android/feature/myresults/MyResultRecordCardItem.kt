/*
 * Renders one record of a lazy list as a clickable card; a click passes the record's eventId and
 * id to the navigation callback.
 */
package com.lorravex.android.feature.myresults

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.lorravex.android.core.data.model.MyResultRecord

@Composable
private fun LazyItemScope.MyResultRecordCardItem(
    items: List<MyResultRecord>,
    index: Int,
    onNavigateToCompetitionResult: (String, String?) -> Unit,
) {
    val record = items[index]
    // Keyed on the callback and record, so a new click lambda is built only when either changes.
    val onCompetitionClick = remember(onNavigateToCompetitionResult, record) {
        { onNavigateToCompetitionResult(record.eventId, record.id) }
    }
    ResultRecordCard(
        record = record,
        onClick = onCompetitionClick,
    )
}
