package com.lorravex.android.core.designsystem.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

// Cached composable lambdas for the official account guide screen.
object ComposableSingletonsOfficialAccountGuideScreenKt {
  /**
   * The second argument is the accessibility content description; capturing nothing lets one
   * instance serve every caller.
   */
  internal val backIcon: @Composable (() -> Unit) = { Icon(Icons.Default.ArrowBack, "返回") }

  /**
   * The RowScope receiver matches the content slot of Material 3 buttons, so this can be passed
   * there unchanged.
   */
  internal val openWeChatLabel: @Composable (RowScope.() -> Unit) =
    {
      Text("打开微信", fontSize = 16.sp, fontWeight = FontWeight.Bold)
    }

  internal val copyAccountNameLabel: @Composable (RowScope.() -> Unit) =
    {
      // Medium weight against the bold label in openWeChatLabel keeps this action visually below
      // it at equal size.
      Text("复制公众号名称", fontSize = 16.sp, fontWeight = FontWeight.Medium)
    }
}
