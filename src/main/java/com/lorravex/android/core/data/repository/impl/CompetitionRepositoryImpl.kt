package com.lorravex.android.core.data.repository.impl

import com.lorravex.android.core.data.model.CompetitionResult
import com.lorravex.android.core.data.model.MyResultRecord
import com.lorravex.android.core.data.model.TeamMemberResult
import com.lorravex.android.core.data.repository.CompetitionRepository
import com.lorravex.android.core.network.ApiService
import com.lorravex.android.core.network.NetworkResult
import com.lorravex.android.core.network.dto.CompetitionResultDto
import com.lorravex.android.core.network.dto.EligibilityRequest
import com.lorravex.android.core.network.dto.SubmitResultRequest
import com.lorravex.android.core.network.safeApiCall
import javax.inject.Inject
import javax.inject.Singleton

/**
 * 比赛/成绩仓库实现
 * 后端 Result DTO 在此映射为 domain model。
 */
@Singleton
class CompetitionRepositoryImpl @Inject constructor(
    private val apiService: ApiService
) : CompetitionRepository {

    // ── 我的成绩列表 ──

    override suspend fun getMyResults(
        page: Int,
        size: Int?
    ): NetworkResult<List<MyResultRecord>> = safeApiCall(
        call = { apiService.getMyResults(page, size) },
        transform = { pagedDto ->
            pagedDto.items.map { dto ->
                MyResultRecord(
                    id = dto.id,
                    registrationId = dto.registrationId,
                    eventId = dto.eventId,
                    eventTitle = dto.eventTitle,
                    eventItemId = dto.eventItemId,
                    eventItemName = dto.eventItemName,
                    groupId = dto.groupId,
                    groupName = dto.groupName,
                    completedTime = dto.completedTime,
                    count = dto.count,
                    duration = dto.duration,
                    category = dto.category ?: ""
                )
            }
        }
    )

    // ── 提交前校验 ──

    override suspend fun checkEligibility(
        eventId: String,
        eventEntryTargetId: String
    ): NetworkResult<Pair<Boolean, String?>> = safeApiCall(
        call = { apiService.checkEligibility(eventId, EligibilityRequest(eventEntryTargetId)) },
        transform = { dto -> Pair(dto.eligible, dto.reason) }
    )

    // ── 提交成绩 ──

    override suspend fun submitResult(
        eventId: String,
        registrationId: String,
        count: Int,
        duration: Int,
        speed: Int,
        maxStreak: Int,
        avgStreak: Int,
        breakCount: Int,
        speedData: List<Float>
    ): NetworkResult<Pair<String, Int>> = safeApiCall(
        call = {
            apiService.submitResult(
                eventId,
                SubmitResultRequest(
                    registrationId = registrationId,
                    count = count,
                    duration = duration,
                    speed = speed,
                    maxStreak = maxStreak,
                    avgStreak = avgStreak,
                    breakCount = breakCount,
                    speedData = speedData
                )
            )
        },
        transform = { dto -> Pair(dto.id, dto.rank) }
    )

    // ── 成绩详情 ──

    override suspend fun getMyResult(
        eventId: String,
        resultId: String?
    ): NetworkResult<CompetitionResult> = safeApiCall(
        call = { apiService.getMyResult(eventId, resultId) },
        transform = { dto -> dto!!.toDomain() } // safeApiCall turns null data into an Error
    )

    // ── 赛事成绩榜 ──

    override suspend fun getEventResults(
        eventId: String,
        registrationId: String,
        page: Int,
        size: Int
    ): NetworkResult<List<MyResultRecord>> = safeApiCall(
        call = { apiService.getEventResults(eventId, registrationId, page, size) },
        transform = { pagedDto ->
            pagedDto.items.map { dto ->
                MyResultRecord(
                    id = dto.id,
                    registrationId = dto.registrationId,
                    eventId = dto.eventId,
                    eventTitle = dto.eventTitle,
                    eventItemId = dto.eventItemId,
                    eventItemName = dto.eventItemName,
                    groupId = dto.groupId,
                    groupName = dto.groupName,
                    completedTime = dto.completedTime,
                    count = dto.count,
                    duration = dto.duration,
                    category = dto.category ?: ""
                )
            }
        }
    )

    // ── DTO → Domain Mapper ──
    //
    // 将后端 CompetitionResultDto 映射为 CompetitionResult，
    // 嵌套 ResultTeamMemberDto 同样在此处转换。

    private fun CompetitionResultDto.toDomain(): CompetitionResult = CompetitionResult(
        id = id,
        eventId = eventId,
        userId = "", // 后端 result DTO 未返回用户信息
        userName = "",
        eventItemId = eventItemId,
        eventItemName = eventItemName,
        groupId = groupId,
        groupName = groupName,
        count = count,
        duration = duration,
        speed = speed ?: 0,
        rank = rank,
        completedTime = completedTime,
        maxStreak = maxStreak,
        avgStreak = avgStreak,
        breakCount = breakCount,
        bestMoment = bestMoment,
        speedData = speedData,
        teamName = teamName,
        teamMembers = teamMembers?.map { dto ->
            TeamMemberResult(
                userId = "", // 后端成员明细无独立 id
                userName = dto.userName,
                count = dto.count,
                rank = dto.rank,
                contribution = dto.contribution
            )
        } ?: emptyList(),
        averagePerPerson = averagePerPerson
    )
}
