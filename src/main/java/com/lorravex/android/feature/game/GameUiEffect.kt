/*
 * Defines one-off outcomes sent to the game screen: a finished score with its mode, a failed
 * result submission with a message, or a competition placement with its rank.
 */
package com.lorravex.android.feature.game

sealed interface GameUiEffect {
    /**
     * 显示结果
     */
    data class ShowResult(
        val score: Int,
        val maxStreak: Int,
        val mode: GameMode,
        val eventId: String?
    ) : GameUiEffect
    
    /**
     * 提交成绩错误
     */
    data class SubmitResultError(val message: String) : GameUiEffect
    
    /**
     * 显示竞赛结果
     */
    data class ShowCompetitionResult(
        val eventId: String,
        val resultId: String,
        val rank: Int
    ) : GameUiEffect
}
