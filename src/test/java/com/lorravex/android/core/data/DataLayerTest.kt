/*
 * Runs the Hilt-built repositories end to end against LocalServer, with HiltTest supplying
 * injection, a logged-out start and the server. Each test logs in through AuthRepository when it
 * needs a token, and reads results through the data and error casts. Fields on the server, such as
 * smsCodes and tokenLifetimeMillis, let tests read or steer it directly.
 */
package com.lorravex.android.core.data

import com.lorravex.android.HiltTest
import com.lorravex.android.core.data.model.EventStatus
import com.lorravex.android.core.data.model.RegistrationStatus
import com.lorravex.android.core.data.repository.CompetitionRepository
import com.lorravex.android.core.data.repository.EventRepository
import com.lorravex.android.core.data.repository.RegistrationRepository
import com.lorravex.android.core.data.repository.TrainingRecordRepository
import com.lorravex.android.core.data.repository.TrainingRepository
import com.lorravex.android.core.data.repository.VersionRepository
import com.lorravex.android.core.network.NetworkErrorType
import com.lorravex.android.core.network.NetworkResult
import com.lorravex.android.core.network.interceptor.CurlLoggingInterceptor
import dagger.hilt.android.testing.HiltAndroidTest
import dagger.hilt.android.testing.HiltTestApplication
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

/** The repositories as Hilt builds them, against the local stand-in server. */
@HiltAndroidTest
@Config(application = HiltTestApplication::class)
@RunWith(RobolectricTestRunner::class)
class DataLayerTest : HiltTest() {
    @Inject lateinit var events: EventRepository
    @Inject lateinit var registrations: RegistrationRepository
    @Inject lateinit var competitions: CompetitionRepository
    @Inject lateinit var trainings: TrainingRepository
    @Inject lateinit var records: TrainingRecordRepository
    @Inject lateinit var versions: VersionRepository

    /**
     * Uses a cast rather than a when branch, so a result of the other variant fails with a
     * ClassCastException that names its actual class.
     */
    private fun <T> NetworkResult<T>.data() = (this as NetworkResult.Success).data
    private fun NetworkResult<*>.error() = this as NetworkResult.Error
    /**
     * Asserts success here, so a failed login stops the test at once rather than surfacing later
     * as an authorisation error.
     */
    private suspend fun logIn() = assertTrue(auth.loginWithPassword("13800000001", "123456") is NetworkResult.Success)

    @Test
    fun accountByPasswordAndSms() = runBlocking {
        // A wrong password returns the server's message, and the client must stay logged out.
        assertEquals("手机号或密码错误", auth.loginWithPassword("13800000001", "wrong").error().message)
        assertFalse(auth.isLoggedIn())
        logIn()
        assertEquals("李明", users.getMe().data().name)
        // updateMe returns the changed user, so the new name is read from the response.
        assertEquals("小明", users.updateMe(name = "小明").data().name)
        assertEquals("原密码错误", users.changePassword("nope", "654321").error().message)
        // A wrong old password is refused first; the correct one succeeds.
        assertTrue(users.changePassword("123456", "654321") is NetworkResult.Success)
        auth.logout()
        assertFalse(auth.isLoggedIn())
        // Logging out and back in with the new password shows the change was stored on the server.
        assertTrue(auth.loginWithPassword("13800000001", "654321") is NetworkResult.Success)

        assertTrue(auth.sendSms("13900000009") is NetworkResult.Success)
        assertEquals("验证码错误或已过期", auth.loginWithSms("13900000009", "000000x").error().message)
        // The valid code is read from the server's map, because only the server knows it.
        assertTrue(auth.loginWithSms("13900000009", server.smsCodes.getValue("13900000009")) is NetworkResult.Success)
        assertTrue(users.deleteAccount() is NetworkResult.Success)
        // After the account is deleted, the same token no longer authorises getMe.
        assertEquals(4001, users.getMe().error().code)
    }

    @Test
    fun eventsAndRegistrations() = runBlocking {
        assertEquals(listOf("e1", "e2"), events.getEvents(featured = true).data().map { it.id })
        // Filtering by status leaves exactly one event, and single() also asserts that count.
        assertEquals(EventStatus.FINISHED, events.getEvents(status = "FINISHED").data().single().status)
        val detail = events.getEventDetail("e1").data()
        assertEquals(3, detail.participantCount)
        assertEquals(listOf("个人竞速赛", "30秒速度跳"), detail.categories)
        assertEquals("参赛须知", detail.extraCards.single().title)
        logIn()
        assertEquals(RegistrationStatus.CONFIRMED, events.getMyRegistrationStatus("e1").data().status)
        assertEquals(listOf("t1", "t2"), events.getMyEventRegistrations("e1").data().map { it.eventEntryTargetId })
        val mine = registrations.getMyRegistrations().data()
        assertEquals(5, mine.size)
        // reg3's event status is fetched through the event detail, linking the registration and
        // event repositories.
        assertEquals(EventStatus.REGISTERING, mine.first { it.id == "reg3" }.let { events.getEventDetail(it.eventId).data().status })
        // Filtering by FINISHED leaves only reg4.
        assertEquals(listOf("reg4"), registrations.getMyRegistrations(status = "FINISHED").data().map { it.id })
    }

    @Test
    fun competitionEligibilitySubmitAndResults() = runBlocking {
        logIn()
        // Eligibility is a pair of an allowed flag and a reason; the reason is null when entry is
        // allowed.
        assertEquals(true to null, competitions.checkEligibility("e1", "t1").data())
        assertEquals(false to "报名尚未确认，暂不能参赛", competitions.checkEligibility("e2", "t3").data())
        // The arguments are passed as the repository takes them. The result destructures into the
        // result id and the rank.
        val (resultId, rank) = competitions.submitResult("e1", "reg1", 200, 60, 200, 120, 90, 1, listOf(3f, 3.5f, 3.2f)).data()
        assertEquals(1, rank)
        val result = competitions.getMyResult("e1", resultId).data()
        // The stored result keeps the submitted count and comes back with its best moment.
        assertEquals(200 to "第2秒", result.count to result.bestMoment)
        assertEquals(2, competitions.getEventResults("e1", "reg1").data().size)
        assertEquals(3, competitions.getMyResults().data().size)
        // The second value of the pair is the rank given to this submission.
        assertEquals(4, competitions.submitResult("e1", "reg2", 100, 60, 100, 50, 40, 2, listOf(1.7f)).data().second)
    }

    @Test
    fun trainingsVersionAndLocalRecords() = runBlocking {
        assertEquals(3, trainings.getTrainings().data().size)
        assertTrue(versions.checkVersion().data().hasUpdate)
        // Saving while logged out returns a failed Result.
        assertTrue(records.saveRecord(100, 60, 2, 30).isFailure)
        logIn()
        assertTrue(records.saveRecord(90, 45, 3, 20).isSuccess)
        assertTrue(records.saveRecord(100, 61, 2, 30).isSuccess)
        val recent = records.getRecentRecords(5).getOrThrow()
        // avgSpeed is derived from count and duration: 90 in 45 seconds gives 120 per minute, and
        // 100 in 61 seconds gives about 98.
        assertEquals(listOf(98, 120), recent.map { it.avgSpeed }.sorted())
        // The two saved durations, 45 + 61 = 106 seconds, come back as 2 minutes.
        assertEquals(2, records.getTotalDurationMinutes())
        // The flow's first emission already holds both records.
        assertEquals(2, records.getAllRecordsFlow().first().size)
        records.deleteRecord(recent.first().id)
        // Deleting one record leaves a total of one.
        assertEquals(1, records.getTotalCount())
    }

    @Test
    fun theCurlLogMasksPhoneCodeAndPasswords() {
        // Every sensitive key holds a value, so the masking of each key can be seen.
        val body = """{"phone":"13800000001","code":"123456","old_password":"abc","new_password":"654321"}"""
        val client = OkHttpClient.Builder().addInterceptor(CurlLoggingInterceptor()).build()
        client.newCall(Request.Builder().url(server.baseUrl + "api/v1/auth/login/sms")
            .post(body.toRequestBody("application/json".toMediaType())).build()).execute().close()
        // single() also asserts that exactly one curl line was logged for the call.
        val line = ShadowLog.getLogsForTag("CurlCommand").single().msg
        // Only the field values are replaced; the keys and JSON layout stay as sent.
        assertTrue(line, line.endsWith(""" -d '{"phone":"***","code":"***","old_password":"***","new_password":"***"}'"""))
    }

    @Test
    fun errorPaths() = runBlocking {
        assertEquals(4001, users.getMe().error().code)
        logIn()
        // A negative lifetime makes the token count as already expired on the next request.
        server.tokenLifetimeMillis = -1
        val expired = users.getMe().error()
        assertEquals(4002 to "登录已过期，请重新登录", expired.code to expired.message)
        // Once the server is closed, the next call fails as a network-type error rather than one
        // carrying a server code.
        server.close()
        assertEquals(NetworkErrorType.NETWORK, events.getEvents().error().errorType)
    }
}
