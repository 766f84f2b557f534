package com.lorravex.android.core.designsystem.component

/**
 * 事件状态。
 *
 *  - [ONGOING] 进行中
 *  - [UPCOMING] 即将开始
 *  - [LONG_TERM] 长期
 *  - [ENDED] 已结束
 *  - [REGISTERING] 正在报名
 */
enum class EventStatus {
    /** 进行中 */
    ONGOING,

    /** 即将开始 */
    UPCOMING,

    /** 长期 */
    LONG_TERM,

    /** 已结束 */
    ENDED,

    /** 正在报名 */
    REGISTERING,
}
