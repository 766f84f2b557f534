package com.lorravex.android.feature.settings

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

import com.lorravex.android.core.designsystem.theme.gemdesign.gemGray500

internal val BindSchoolScreenLambda1 = @Composable {
    // This is a hint in gemGray500 at 14.sp. It takes no receiver, so it fits a plain composable
    // slot.
    Text("请输入学校名称", color = gemGray500, fontSize = 14.sp)
}
