package com.lorravex.android.core.designsystem.theme.gemdesign

import androidx.compose.ui.graphics.Color

/**
 * Gem design system color definitions.
 * 设计系统颜色定义
 */

// Primary Colors (Orange theme) | 主色调（橙色系）
val GemPrimary = Color(0xFFFF7D00)
val GemPrimaryLight = Color(0xFFFFB74D)
val GemPrimaryDark = Color(0xFFE66A00)
/**
 * Alpha variants keep GemPrimary's RGB and only lower the alpha byte: 0x1A is 26/255, about 10%
 * opacity, and 0x33 is 51/255, exactly 20%.
 */
val GemPrimaryAlpha10 = Color(0x1AFF7D00)
val GemPrimaryAlpha20 = Color(0x33FF7D00)

// Secondary Colors (Blue) | 辅助色（蓝色系）
val GemSecondary = Color(0xFF1E88E5)
val GemSecondaryLight = Color(0xFFE3F2FD)
val GemSecondaryAlpha10 = Color(0x1A1E88E5)

// Background Colors | 背景颜色
val GemDark = Color(0xFF333333)
val GemLight = Color(0xFFF5F5F5)
val GemWhite = Color(0xFFFFFFFF)

// Gray Scale | 灰度系列（从浅到深）
val GemGray50 = Color(0xFFF9FAFB)
val GemGray100 = Color(0xFFF3F4F6)
val GemGray200 = Color(0xFFE5E7EB)
val GemGray300 = Color(0xFFD1D5DB)
val GemGray400 = Color(0xFF9CA3AF)
val GemGray500 = Color(0xFF6B7280)
val GemGray600 = Color(0xFF4B5563)
val GemGray700 = Color(0xFF374151)
val GemGray800 = Color(0xFF1F2937)
val GemGray900 = Color(0xFF111827)

// Functional Colors | 功能色
val GemSuccess = Color(0xFF4CAF50)
val GemSuccessLight = Color(0xFFE8F5E9)
val GemWarning = Color(0xFFFFA726)
val GemError = Color(0xFFF44336)
val GemInfo = Color(0xFF2196F3)

// Status Colors | 状态色
val GemStatusOngoing = GemPrimary               // 进行中 - 橙色
/**
 * Status colors alias other tokens, so changing GemSecondary, GemSuccess or GemGray500 also
 * recolors these statuses. Only Registering has its own value.
 */
val GemStatusUpcoming = GemSecondary            // 即将开始 - 蓝色
val GemStatusLongTerm = GemSuccess              // 长期活动 - 绿色
val GemStatusEnded = GemGray500                 // 已结束 - 灰色
val GemStatusRegistering = Color(0xFFFFC107)    // 报名中 - 金色

// Brand Colors | 品牌色
val WeChatGreen = Color(0xFF07C160)             // 微信绿
val QQBlue = Color(0xFF1DA1F2)                  // QQ蓝
val WeiboRed = Color(0xFFFF0000)                // 微博红

// Gradient Colors | 渐变色
val GemGradientStart = GemStatusOngoing
/**
 * The gradient starts at GemStatusOngoing, which is GemPrimary, so recoloring the ongoing status
 * also moves the gradient's start.
 */
val GemGradientEnd = GemPrimaryLight

// Background variations | 背景变体
val GemBackgroundPrimary = GemLight
val GemBackgroundSecondary = GemWhite
val GemBackgroundDark = Color(0xFF1A1A1A)
