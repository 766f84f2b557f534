package com.lorravex.android.core.data.model

// 比赛结果实体类
data class CompetitionResult(
    val id: String,
    val eventId: String,
    val userId: String,
    val userName: String,
    val eventItemId: String?,
    val eventItemName: String?,
    val groupId: String?,
    val groupName: String?,
    val count: Int,
    val duration: Int,
    val speed: Int,
    val rank: Int,
    val completedTime: String,
    val certificate: String? = null,
    val maxStreak: Int? = null, // 最大连续命中
    val avgStreak: Int? = null, // 平均连中
    val breakCount: Int? = null, // 断链次数
    val bestMoment: String? = null, // 最佳表现时刻
    val speedData: List<Float> = emptyList(), // 速率曲线数据
    // 团队赛相关字段
    val teamName: String? = null, // 团队名称
    val teamMembers: List<TeamMemberResult> = emptyList(), // 团队成员结果
    val averagePerPerson: Int? = null, // 人均个数
    val speedPerSecond: Float? = null // 平均速率（次/秒）
)
