package com.lorravex.android.feature.myregistrations

/** Filter tab definitions with their display labels. */
internal enum class FilterTab(val label: String) {
    /**
     * Ordinals follow this declaration order, so reordering changes each tab's ordinal.
     */
    ALL("全部"),
    UPCOMING("即将开始"),
    ONGOING("进行中"),
    ENDED("已结束"),
}
