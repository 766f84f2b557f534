/*
 * Defines the actions the game screen can send, covering detector setup against a camera preview,
 * the game's run state, its count and duration, and which camera is used.
 */
package com.lorravex.android.feature.game

import androidx.camera.view.PreviewView
import androidx.lifecycle.LifecycleOwner

/**
 * Sealed, so a when over events can be exhaustive; actions that carry no data are singleton
 * objects.
 */
sealed interface GameUiEvent {
    /**
     * 初始化检测器
     */
    data class InitializeDetector(
        val lifecycleOwner: LifecycleOwner,
        val previewView: PreviewView
    ) : GameUiEvent
    
    /**
     * 开始游戏
     */
    object StartGame : GameUiEvent
    
    /**
     * 暂停游戏
     */
    object PauseGame : GameUiEvent
    
    /**
     * 继续游戏
     */
    object ResumeGame : GameUiEvent
    
    /**
     * 重置游戏
     */
    object ResetGame : GameUiEvent
    
    /**
     * 增加计数
     */
    object IncrementCount : GameUiEvent
    
    /**
     * 设置游戏时长
     */
    data class SetDuration(val duration: Int) : GameUiEvent
    
    /**
     * 切换摄像头
     */
    object SwitchCamera : GameUiEvent
}
