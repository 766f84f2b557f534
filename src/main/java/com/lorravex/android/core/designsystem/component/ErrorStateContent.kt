/*
 * Renders a centered, full-screen error state for a failed network request. An exhaustive `when`
 * on `NetworkErrorType` picks an icon and a fixed Chinese title. A column then stacks the icon,
 * the title, an optional message and a pill-shaped retry button that only invokes the caller's
 * `onRetry`. Two private previews wrap it in `LorravexTheme`: one with a message and one without.
 */
package com.lorravex.android.core.designsystem.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CloudOff
import androidx.compose.material.icons.filled.ErrorOutline
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorravex.android.core.designsystem.theme.LorravexTheme
import com.lorravex.android.core.designsystem.theme.gemdesign.gemGray500
import com.lorravex.android.core.designsystem.theme.gemdesign.gemPrimary
import com.lorravex.android.core.network.NetworkErrorType

/**
 * 错误状态通用组件，展示错误图标、标题和重试按钮。
 *
 * 根据 [errorType] 自动选择图标和标题文字。
 *
 * 视觉结构（自上而下居中排列）：
 * 1. 错误图标（64dp，gemGray500 色）
 * 2. 错误标题（17sp，Bold，gemGray500 色）
 * 3. 错误消息（可选，13sp，gemGray500 色）
 * 4. 重试按钮（gemPrimary 背景，圆角 999dp）
 *
 * @param errorType 错误类型，决定显示的图标和标题文字（"网络连接失败" 或 "服务暂时繁忙"）
 * @param message 自定义错误消息文字，为 null 或空白时不显示
 * @param onRetry 重试按钮点击回调
 * @param modifier 外部传入的修饰符
 */
@Composable
fun ErrorStateContent(
    errorType: NetworkErrorType,
    message: String? = null,
    onRetry: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // 根据错误类型选择图标和标题
    val (icon, title) = when (errorType) {
        // The `when` is used as an expression with no `else`, so it must cover every
        // `NetworkErrorType` constant, and any new constant needs its own branch here.
        NetworkErrorType.NETWORK -> Icons.Default.CloudOff to "网络连接失败"
        NetworkErrorType.SERVER -> Icons.Default.ErrorOutline to "服务暂时繁忙"
    }

    // The caller's modifier comes first in the chain, so its settings apply before `fillMaxSize`
    // and the 32dp inner padding.
    Box(
        modifier = modifier
            .fillMaxSize()
            .padding(32.dp),
        contentAlignment = Alignment.Center,
    ) {
        // `spacedBy(12.dp)` puts 12dp between every pair of children, including the Spacer below.
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // 错误图标
            Icon(
                imageVector = icon,
                contentDescription = null,
                modifier = Modifier.size(64.dp),
                tint = gemGray500,
            )

            // 错误标题文字
            Text(
                text = title,
                fontSize = 17.sp,
                fontWeight = FontWeight.Bold,
                color = gemGray500,
            )

            // 自定义错误消息（可选）
            if (!message.isNullOrBlank()) {
                // `isNullOrBlank` lets `message` smart-cast to `String` here. A whitespace-only
                // message is hidden along with its surrounding 12dp gap.
                Text(
                    text = message,
                    fontSize = 13.sp,
                    color = gemGray500,
                    lineHeight = 20.sp,
                )
            }

            // Because the Spacer is itself a spaced child, the button sits 12 + 4 + 12 = 28dp
            // below the last text.
            Spacer(Modifier.height(4.dp))

            // 重试按钮
            Button(
                onClick = onRetry,
                shape = RoundedCornerShape(999.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = gemPrimary,
                ),
            ) {
                // The label stays the same for both error types. Only `containerColor` is
                // overridden, so the text color comes from `ButtonDefaults`.
                Text(
                    text = "重新连接",
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                )
            }
        }
    }
}

/** 预览：网络错误 */
@Preview(showBackground = true)
@Composable
private fun ErrorStateNetworkPreview() {
    LorravexTheme {
        ErrorStateContent(
            errorType = NetworkErrorType.NETWORK,
            message = "请检查您的网络设置后重试",
            onRetry = {},
        )
    }
}

/** 预览：服务错误 */
@Preview(showBackground = true)
@Composable
private fun ErrorStateServerPreview() {
    // No message is passed, so the default `null` hides the message Text and shows the shortest
    // layout.
    LorravexTheme {
        ErrorStateContent(
            errorType = NetworkErrorType.SERVER,
            onRetry = {},
        )
    }
}
