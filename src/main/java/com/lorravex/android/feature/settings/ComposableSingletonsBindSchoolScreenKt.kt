package com.lorravex.android.feature.settings

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.School
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorravex.android.core.designsystem.theme.gemdesign.gemDark
import com.lorravex.android.core.designsystem.theme.gemdesign.gemGray500

/**
 * BindSchoolScreen 中复用的 composable lambda 单例。
 */
@Suppress("ClassName", "MemberVisibilityCanBePrivate")
public object ComposableSingletonsBindSchoolScreenKt {
    internal val schoolNameHint = @Composable {
        // This is a hint in gemGray500 at 14.sp. It takes no receiver, so it fits a plain composable
        // slot.
        Text("请输入学校名称", color = gemGray500, fontSize = 14.sp)
    }

    internal val searchIcon = @Composable {
        // A null contentDescription marks the icon as decorative, so accessibility skips it.
        // Modifier.size(18.dp) shrinks it from Icon's default of 24.dp.
        Icon(Icons.Default.Search, contentDescription = null, tint = gemGray500, modifier = Modifier.size(18.dp))
    }

    /**
     * Only saveBindingLabel and cancelLabel take a RowScope receiver. Swapping one with a
     * no-receiver entry changes its type and breaks callers.
     *
     * The RowScope receiver means this content is laid out horizontally inside a Row. The icon has no
     * description because the Text beside it carries the label. Sizes are an 18.dp icon, an 8.dp gap
     * and 16.sp bold text.
     */
    internal val saveBindingLabel: @Composable RowScope.() -> Unit = {
        Icon(Icons.Default.School, contentDescription = null, modifier = Modifier.size(18.dp))
        Spacer(modifier = Modifier.width(8.dp))
        Text("保存绑定", fontSize = 16.sp, fontWeight = FontWeight.Bold)
    }

    /**
     * This is text-only Row content at 15.sp medium, so it sits lighter than the 16.sp bold save
     * label.
     */
    internal val cancelLabel: @Composable RowScope.() -> Unit = {
        Text("取消", fontSize = 15.sp, fontWeight = FontWeight.Medium)
    }

    internal val backIcon = @Composable {
        // The AutoMirrored icon flips in right-to-left layouts. Its contentDescription lets
        // accessibility announce the back action.
        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "返回", tint = gemDark)
    }
}
