package com.lorravex.android.core.data

import android.content.Context
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.edit
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.first

/**
 * 设备信息管理器
 * 用于获取和管理设备唯一标识符
 */
@Singleton
class DeviceInfoManager @Inject constructor(
    @ApplicationContext private val context: Context
) {
    private val deviceIdKey = stringPreferencesKey("device_id")
    
    /**
     * 获取设备唯一标识符
     * 如果已存在则返回，否则生成新的UUID并保存
     */
    suspend fun getDeviceId(): String {
        // first() reads one snapshot and stops collecting, so ids written later are not seen here.
        val preferences = context.deviceDataStore.data.first()
        return preferences[deviceIdKey] ?: generateAndSaveDeviceId()
    }
    
    /**
     * 生成新的设备ID并保存
     */
    private suspend fun generateAndSaveDeviceId(): String {
        // The id is random rather than tied to hardware, so clearing app data yields a new one.
        var deviceId = UUID.randomUUID().toString()
        // Edits run one at a time, so of two first calls the later one finds and keeps the id the
        // earlier one wrote.
        context.deviceDataStore.edit { preferences ->
            deviceId = preferences[deviceIdKey] ?: deviceId.also { preferences[deviceIdKey] = it }
        }
        // Returns the stored value, so callers need not read the store again.
        return deviceId
    }
}
