/*
 * Binds one result record to a no-argument callback that passes the record's eventId, then its id,
 * to the navigation callback.
 */
package com.lorravex.android.feature.profile

import com.lorravex.android.core.data.model.MyResultRecord

private class ResultItemClickAction(
    private val onNavigateToCompetitionResult: (String, String) -> Unit,
    private val record: MyResultRecord,
) : () -> Unit {
    override fun invoke() {
        onNavigateToCompetitionResult(
            record.eventId,
            record.id,
        )
    }
}
