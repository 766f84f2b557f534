package com.lorravex.android.core.designsystem.component

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorravex.android.core.designsystem.theme.gemdesign.gemDark
import com.lorravex.android.core.designsystem.theme.gemdesign.gemGray500
import com.lorravex.android.core.designsystem.theme.gemdesign.gemGray700
import com.lorravex.android.core.designsystem.theme.gemdesign.gemWhite
import com.lorravex.android.core.designsystem.theme.gemdesign.WeChatGreen

/**
 * Guides the user to the official WeChat account, where registration and rankings now live: the
 * steps, a button opening WeChat and one copying the account name the steps quote (「…」).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OfficialAccountGuideScreen(
    title: String,
    heading: String,
    message: String,
    steps: List<String>,
    onNavigateBack: () -> Unit,
    modifier: Modifier = Modifier,
    contextLabel: String? = null,
) {
    val context = LocalContext.current
    val accountName = steps.firstNotNullOfOrNull { Regex("「(.+?)」").find(it)?.groupValues?.get(1) }
    Scaffold(
        modifier = modifier,
        topBar = {
            TopAppBar(
                title = { Text(title) },
                navigationIcon = { IconButton(onClick = onNavigateBack, content = ComposableSingletonsOfficialAccountGuideScreenKt.backIcon) },
            )
        },
    ) { padding ->
        Column(
            modifier = Modifier.padding(padding).fillMaxSize().verticalScroll(rememberScrollState()).padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            if (!contextLabel.isNullOrBlank()) Text(contextLabel, fontSize = 14.sp, color = gemGray500)
            Text(heading, fontSize = 20.sp, fontWeight = FontWeight.Bold, color = gemDark)
            if (message.isNotBlank()) Text(message, fontSize = 14.sp, color = gemGray700, lineHeight = 22.sp)
            Card(shape = RoundedCornerShape(16.dp), colors = CardDefaults.cardColors(containerColor = gemWhite)) {
                Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
                    steps.forEachIndexed { index, step -> Text("${index + 1}. $step", fontSize = 14.sp, color = gemGray700) }
                }
            }
            Button(
                onClick = { openWeChat(context) },
                colors = ButtonDefaults.buttonColors(containerColor = WeChatGreen),
                modifier = Modifier.fillMaxWidth(),
                content = ComposableSingletonsOfficialAccountGuideScreenKt.openWeChatLabel,
            )
            if (accountName != null) {
                OutlinedButton(
                    onClick = { copyAccountName(context, accountName) },
                    modifier = Modifier.fillMaxWidth(),
                    content = ComposableSingletonsOfficialAccountGuideScreenKt.copyAccountNameLabel,
                )
            }
        }
    }
}

private fun openWeChat(context: Context) {
    val intent = context.packageManager.getLaunchIntentForPackage("com.tencent.mm")
    if (intent == null) {
        Toast.makeText(context, "未检测到微信，请先安装微信", Toast.LENGTH_SHORT).show()
    } else {
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}

private fun copyAccountName(context: Context, name: String) {
    val clipboard = context.getSystemService(ClipboardManager::class.java)
    clipboard?.setPrimaryClip(ClipData.newPlainText("公众号名称", name))
    Toast.makeText(context, "已复制公众号名称「$name」", Toast.LENGTH_SHORT).show()
}
