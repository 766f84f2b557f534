package com.lorravex.android.feature.profile

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorravex.android.core.data.model.User
import com.lorravex.android.core.designsystem.component.avatarRes
import com.lorravex.android.core.designsystem.theme.gemdesign.gemGray500
import com.lorravex.android.core.designsystem.theme.gemdesign.gemGray800

/**
 * The profile card's content: avatar, name and phone, the settings gear, and log in or log out.
 */
internal class ProfileCardBody(
    private val onNavigateToSettings: () -> Unit,
    private val isLoggedIn: Boolean,
    private val onEvent: (ProfileContract.UiEvent) -> Unit,
    private val onNavigateToLogin: () -> Unit,
    private val user: User?,
) {
    @Composable
    operator fun invoke() {
        Row(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painter = painterResource(avatarRes(user?.avatarId)),
                contentDescription = "头像",
                modifier = Modifier.size(56.dp).clip(CircleShape),
            )
            Spacer(modifier = Modifier.width(12.dp))
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = if (isLoggedIn) user?.name.orEmpty() else "未登录",
                    color = gemGray800,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                )
                if (isLoggedIn && user != null) {
                    Text(text = user.phone, color = gemGray500, fontSize = 13.sp)
                }
            }
            if (isLoggedIn) {
                IconButton(onClick = NavigateToSettingsAction(onNavigateToSettings)) {
                    Icon(Icons.Default.Settings, contentDescription = "设置", tint = gemGray500)
                }
            }
            OutlinedButton(onClick = LogoutOrLoginAction(isLoggedIn, onEvent, onNavigateToLogin)) {
                Text(if (isLoggedIn) "退出登录" else "去登录")
            }
        }
    }
}
