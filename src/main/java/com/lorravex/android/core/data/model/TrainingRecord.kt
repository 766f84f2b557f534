/*
 * Stores one training session's counts and timing and renders its timestamp as short Chinese
 * labels. formattedDate checks the record's day against the current day through isSameDay and
 * isYesterday before falling back to a month-day string; formattedTime gives hour and minute.
 */
package com.lorravex.android.core.data.model

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

data class TrainingRecord(
    val id: Long,
    val timestamp: Long,
    val count: Int,
    val duration: Int,
    val missCount: Int,
    val avgSpeed: Int,
    val maxStreak: Int = 0, // 最佳连头数
    val createdAt: Long = 0L // 创建时间戳
) {
    /**
     * 获取格式化的日期显示
     * 返回：今日 / 昨日 / MM-dd
     */
    val formattedDate: String
        get() {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = timestamp
            
            val today = Calendar.getInstance()
            
            // Recomputed on each read from the current clock, so a record labelled 今日 becomes 昨日
            // after midnight.
            return when {
                isSameDay(calendar, today) -> "今日"
                isYesterday(calendar, today) -> "昨日"
                else -> SimpleDateFormat("MM-dd", Locale.CHINA).format(Date(timestamp))
            }
        }
    
    val formattedTime: String
        get() = SimpleDateFormat("HH:mm", Locale.CHINA).format(Date(timestamp))
    
    private fun isSameDay(cal1: Calendar, cal2: Calendar): Boolean {
        return cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) &&
               cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR)
    }
    
    private fun isYesterday(cal1: Calendar, cal2: Calendar): Boolean {
        // Cloning leaves today untouched; adding -1 day rolls across years, so January 1 gives
        // December 31.
        val yesterdayCal = cal2.clone() as Calendar
        yesterdayCal.add(Calendar.DAY_OF_YEAR, -1)
        return isSameDay(cal1, yesterdayCal)
    }
}
