package com.lorravex.android.feature.game

import androidx.compose.runtime.staticCompositionLocalOf

/** The game screen's own texts. */
data class GameUiStrings(
    val motionGuideTitle: String = "动作指引",
    val motionGuideText: String = "站在画面中央，全身入镜，距离手机约 2 米，双脚并拢原地跳绳",
)

data class UiStrings(val gameUi: GameUiStrings = GameUiStrings())

/** The UI strings for the screens below; the defaults unless a provider gives others. */
val LocalUiStrings = staticCompositionLocalOf { UiStrings() }
