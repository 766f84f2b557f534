package com.lorravex.android.feature.settings

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Save
import androidx.compose.material.icons.filled.School
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorravex.android.R
import com.lorravex.android.core.designsystem.theme.gemdesign.gemDark
import com.lorravex.android.core.designsystem.theme.gemdesign.gemGray400
import com.lorravex.android.core.designsystem.theme.gemdesign.gemGray500

/**
 * SettingsScreen 中复用的 composable lambda 单例。
 */
@Suppress("ClassName", "MemberVisibilityCanBePrivate")
public object ComposableSingletonsSettingsScreenKt {
    /**
     * The icon is decorative because the Text labels it. This is smaller than the save content: a
     * 16.dp icon, an 8.dp gap and 14.sp medium text.
     */
    internal val bindSchoolLabel: @Composable RowScope.() -> Unit = {
        Icon(Icons.Default.School, contentDescription = null, modifier = Modifier.size(16.dp))
        Spacer(modifier = Modifier.width(8.dp))
        Text("绑定学校（暂未开放）", fontSize = 14.sp, fontWeight = FontWeight.Medium)
    }

    /**
     * This uses the same layout as bindSchoolLabel, with a 16.dp icon and an 8.dp gap. The text is
     * one step larger at 15.sp. The icon stays decorative since the text names the action.
     */
    internal val confirmChangeLabel: @Composable RowScope.() -> Unit = {
        Icon(Icons.Default.Save, contentDescription = null, modifier = Modifier.size(16.dp))
        Spacer(modifier = Modifier.width(8.dp))
        Text("确认修改", fontSize = 15.sp, fontWeight = FontWeight.Medium)
    }

    internal val closeIcon = @Composable {
        // The icon comes from a drawable resource rather than Icons.Default, so R.drawable.ic_close
        // must exist in resources. Its contentDescription makes it announceable.
        Icon(painterResource(R.drawable.ic_close), contentDescription = "关闭", tint = gemGray500)
    }

    /**
     * The gap here is 6.dp, not the 8.dp used by the other icon-and-text rows. The drawable icon is
     * decorative because the Text labels it.
     */
    internal val cancelLabel: @Composable RowScope.() -> Unit = {
        Icon(painterResource(R.drawable.ic_close), contentDescription = null, modifier = Modifier.size(16.dp))
        Spacer(modifier = Modifier.width(6.dp))
        Text("取消", fontSize = 15.sp, fontWeight = FontWeight.Medium)
    }

    /**
     * This is text-only Row content at 13.sp, the smallest label size in this screen.
     */
    internal val changeLabel: @Composable RowScope.() -> Unit = {
        Text("修改", fontSize = 13.sp, fontWeight = FontWeight.Medium)
    }

    /**
     * This matches changeLabel at 13.sp medium, so both short labels render alike.
     */
    internal val deleteLabel: @Composable RowScope.() -> Unit = {
        Text("注销", fontSize = 13.sp, fontWeight = FontWeight.Medium)
    }

    /**
     * This uses the same sizes as the bind-school screen's saveBindingLabel: an 18.dp icon, an 8.dp
     * gap and 16.sp bold text. Keep the two in step if the save styling changes.
     */
    internal val saveLabel: @Composable RowScope.() -> Unit = {
        Icon(Icons.Default.Save, contentDescription = null, modifier = Modifier.size(18.dp))
        Spacer(modifier = Modifier.width(8.dp))
        Text("保存设置", fontSize = 16.sp, fontWeight = FontWeight.Bold)
    }

    internal val backIcon = @Composable {
        // This is identical to the bind-school screen's backIcon. The auto-mirrored arrow flips for
        // right-to-left layouts, and its description is announced.
        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "返回", tint = gemDark)
    }

    internal val titleCloseIcon = @Composable {
        // This is identical to closeIcon: a drawable close icon with a description, tinted
        // gemGray500.
        Icon(painterResource(R.drawable.ic_close), contentDescription = "关闭", tint = gemGray500)
    }

    internal val oldPasswordHint = @Composable {
        // These hints use gemGray400, while the bind-school screen's schoolNameHint uses gemGray500.
        // Both are at 14.sp.
        Text(text = "请输入原密码", color = gemGray400, fontSize = 14.sp)
    }

    internal val newPasswordHint = @Composable {
        // This is the same style as oldPasswordHint. Only the hint string differs.
        Text(text = "请输入新密码", color = gemGray400, fontSize = 14.sp)
    }

    internal val confirmPasswordHint = @Composable {
        // This is the same style as oldPasswordHint and newPasswordHint. Only the hint string
        // differs.
        Text(text = "请再次输入新密码", color = gemGray400, fontSize = 14.sp)
    }
}
