/*
 * Distinguishes the game's two play modes: training and competition.
 */
package com.lorravex.android.feature.game

enum class GameMode {
    TRAINING,  // 训练模式
    COMPETITION  // 竞赛模式
}
