/*
 * Ranking row read by Gson, where the score field may arrive as totalScore or score, with helpers
 * that format duration and score for display.
 */
package com.lorravex.android.data

import com.google.gson.annotations.SerializedName

class EventListRankData(
    val userArr: TeamUserData?,
    @SerializedName(value = "totalScore", alternate = ["score"])
    var score: Any?,
    val achievementId: Int?,
    val createdAt: String?,
    val rallyType: Int?,
    val duration: Int?,
    val number: Int?,
) {

    /**
     * Needs a non-null duration in seconds; 125 gives 2分5秒.
     */
    fun getDurationStr(): String {
        return if (duration!! < 60) {
            "${duration}秒"
        } else {
            "${duration / 60}分${duration % 60}秒"
        }
    }

    fun getScoreInt(): String {
        return if (score == null) "0" else (score as Double).toInt().toString()
    }

}
