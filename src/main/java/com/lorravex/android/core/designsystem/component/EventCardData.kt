package com.lorravex.android.core.designsystem.component

/**
 * 事件卡片数据模型。
 *
 * 包含：
 *  - 事件基本信息（标题、描述、图片）
 *  - 状态标签
 *  - 时间信息
 *  - 交互按钮文字
 *  - 参与人数统计
 *
 * @property id 事件唯一标识
 * @property title 事件标题
 * @property description 事件描述
 * @property imageUrl 事件图片 URL
 * @property status 事件状态
 * @property dateInfo 时间信息（如"今天 14:00-16:00"）
 * @property actionText 按钮文字（默认"查看详情"）
 * @property participantCount 参与人数，默认 0
 */
data class EventCardData(
    val id: String,
    val title: String,
    val description: String,
    val imageUrl: String,
    /** 可选的本地图片资源 ID */
    val imageRes: Int? = null,
    val status: EventStatus,
    val dateInfo: String,
    val actionText: String = "查看详情",
    val participantCount: Int = 0,
)
