/*
 * Renders one lazy-list row by taking the element at index as a Registration and passing it to
 * RegistrationRecordCard, with click handlers bound to that registration.
 */
package com.lorravex.android.feature.myregistrations

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.lorravex.android.core.data.model.Registration

@Composable
fun MyRegistrationItem(
	items: LazyItemScope,
	index: Int,
	list: List<Any?>,
	onNavigateToEventDetail: (String) -> Unit,
	onNavigateToEventResults: (String, String) -> Unit
) {
	// This cast throws if the element at index is not a Registration.
	val registration = list[index] as Registration
	RegistrationRecordCard(
		registration = registration,
		onDetailClick = MyRegistrationNavigateToDetail(onNavigateToEventDetail, registration),
		onViewResultsClick = MyRegistrationNavigateToResults(onNavigateToEventResults, registration)
	)
}
