/*
 * Drives the in-app update flow: checkVersion stores the version info and opens the dialog only
 * when the server reports an update, and startUpdate then either hands off to an installed app
 * store or downloads and installs the APK itself. The UI reads three StateFlows: the version info,
 * the dialog flag, and an UpdateState holding download progress, error text and the downloaded
 * file's Uri. startUpdate does nothing until checkVersion has stored info. A forced update keeps
 * the dialog open because dismissal is refused.
 */
package com.lorravex.android.feature.main

import android.content.Context
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorravex.android.core.data.model.VersionInfo
import com.lorravex.android.core.data.repository.VersionRepository
import com.lorravex.android.core.network.NetworkResult
import com.lorravex.android.core.util.UpdateManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * 主页面ViewModel
 * 负责检查更新和下载安装新版本
 */
@HiltViewModel
class MainViewModel @Inject constructor(
    private val versionRepository: VersionRepository,
    private val updateManager: UpdateManager
) : ViewModel() {
    
    private val _versionInfo = MutableStateFlow<VersionInfo?>(null)
    val versionInfo: StateFlow<VersionInfo?> = _versionInfo.asStateFlow()
    
    private val _showVersionDialog = MutableStateFlow(false)
    val showVersionDialog: StateFlow<Boolean> = _showVersionDialog.asStateFlow()
    
    // 下载状态
    data class UpdateState(
        val isDownloading: Boolean = false,
        val downloadProgress: Int = 0,
        val downloadError: String? = null,
        val isChecking: Boolean = false,
        val downloadedUri: Uri? = null
    )
    
    private val _updateState = MutableStateFlow(UpdateState())
    val updateState: StateFlow<UpdateState> = _updateState.asStateFlow()
    
    /**
     * 检查版本更新
     */
    fun checkVersion() {
        viewModelScope.launch {
            // Errors, and successes that report no update, leave every state unchanged, so the
            // dialog never appears.
            when (val result = versionRepository.checkVersion()) {
                is NetworkResult.Success -> {
                    if (result.data.hasUpdate) {
                        _versionInfo.value = result.data
                        _showVersionDialog.value = true
                    }
                }
                is NetworkResult.Error -> {
                    // Silently ignore version check errors
                }
            }
        }
    }
    
    /**
     * 关闭版本更新弹窗（强制更新时不关闭）
     */
    fun dismissVersionDialog() {
        val info = _versionInfo.value
        // A null info means nothing is pending, so dismissal goes ahead. With forceUpdate true the
        // call returns with the dialog and download state untouched.
        if (info == null || !info.forceUpdate) {
            _showVersionDialog.value = false
            // Resets progress and error text so a reopened dialog starts clean.
            _updateState.value = UpdateState()
        }
    }
    
    /**
     * 稍后再说
     */
    fun updateLater() {
        dismissVersionDialog()
    }
    
    /**
     * 开始更新
     * 腾讯应用宝已安装 → 切换到腾讯应用宝下载
     * 否则 → 下载APK直接安装
     */
    fun startUpdate(context: Context) {
        val info = _versionInfo.value ?: return

        // 腾讯应用宝已安装，优先走商店更新
        if (updateManager.isTencentAppStoreInstalled(context)) {
            updateManager.openInTencentAppStore(context)
            // The dialog closes after the store hand-off unless the update is forced.
            dismissVersionDialog()
            return
        }

        if (!updateManager.canInstallPackages(context)) {
            updateManager.openInstallPermissionSettings(context)
            // Returns without downloading; the user has to grant the permission and call
            // startUpdate again.
            return
        }

        viewModelScope.launch {
            _updateState.update { it.copy(isDownloading = true, downloadProgress = 0, downloadError = null) }

            val result = updateManager.downloadApk(context, info.downloadUrl) { progress ->
                _updateState.update { it.copy(downloadProgress = progress) }
            }

            // On success the state is replaced wholesale, which clears isDownloading and progress
            // and keeps only the file Uri.
            result.onSuccess { file ->
                _updateState.update { UpdateState(downloadedUri = Uri.fromFile(file)) }
                updateManager.installApk(context, file)
            }.onFailure { e ->
                _updateState.update {
                    // downloadProgress keeps its last value, and a null exception message falls
                    // back to a generic retry text.
                    it.copy(isDownloading = false, downloadError = e.message ?: "下载失败，请重试")
                }
            }
        }
    }

    /**
     * 重试下载
     */
    fun retryDownload(context: Context) {
        // Retrying runs the whole flow again, including the app-store and install-permission
        // checks.
        startUpdate(context)
    }
}
