/*
 * Checks two small rules of the result screens without any UI: how matchesFilter sorts event
 * statuses into the four filter tabs, and how the registration list's navigation helpers pass ids
 * to the route builders. The filters are matched by the exact tab labels shown on screen.
 */
package com.lorravex.android.feature.myresults

import com.lorravex.android.core.data.model.EventStatus
import com.lorravex.android.core.data.model.Registration
import com.lorravex.android.core.data.model.RegistrationStatus
import com.lorravex.android.core.navigation.NavigationRoute
import com.lorravex.android.feature.myevents.matchesFilter
import com.lorravex.android.feature.myregistrations.MyRegistrationNavigateToDetail
import com.lorravex.android.feature.myregistrations.MyRegistrationNavigateToResults
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ResultRulesTest {
    @Test
    fun statusFilters() {
        // The all tab takes every status. The upcoming tab takes both REGISTERING and UPCOMING.
        // The ongoing and finished tabs each accept their own status and reject the others tested.
        assertTrue(EventStatus.entries.all { matchesFilter(it, "全部") })
        assertTrue(matchesFilter(EventStatus.REGISTERING, "即将开始"))
        assertTrue(matchesFilter(EventStatus.UPCOMING, "即将开始"))
        assertFalse(matchesFilter(EventStatus.ONGOING, "即将开始"))
        assertTrue(matchesFilter(EventStatus.ONGOING, "进行中"))
        assertFalse(matchesFilter(EventStatus.FINISHED, "进行中"))
        assertTrue(matchesFilter(EventStatus.FINISHED, "已结束"))
        assertFalse(matchesFilter(EventStatus.UPCOMING, "已结束"))
    }

    @Test
    fun idsHandedToRoutes() {
        val registration = Registration(id = "reg1", eventId = "e1", registrationStatus = RegistrationStatus.CONFIRMED)
        var detail = ""
        // Each helper is built from a callback and a registration and invoked at once. The detail
        // one passes the event id; the results one passes the event id, then the registration id.
        MyRegistrationNavigateToDetail({ detail = it }, registration)()
        assertEquals("e1", detail)
        var results = "" to ""
        MyRegistrationNavigateToResults({ e, r -> results = e to r }, registration)()
        assertEquals("e1" to "reg1", results)
        // Ids are path segments, and the result id is an optional query parameter, left out when
        // not given.
        assertEquals("event_results/e1/reg1", NavigationRoute.EventResults.createRoute(results.first, results.second))
        assertEquals("competition_result/e1", NavigationRoute.CompetitionResult.createRoute("e1"))
        assertEquals("competition_result/e1?resultId=r3", NavigationRoute.CompetitionResult.createRoute("e1", "r3"))
    }
}
