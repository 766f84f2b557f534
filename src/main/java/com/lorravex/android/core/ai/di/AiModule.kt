package com.lorravex.android.core.ai.di

import android.content.Context
import androidx.lifecycle.ProcessLifecycleOwner
import com.lorravex.android.core.ai.RopeJumpDetector
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.qualifiers.ApplicationContext

@Module
@InstallIn(ViewModelComponent::class)
object AiModule {

    @Provides
    fun provideRopeJumpDetector(
        @ApplicationContext context: Context
    ): RopeJumpDetector {
        // The application context is no LifecycleOwner, so the detector follows the process's
        // lifecycle; no scope is declared, so each injection gets a new detector.
        return RopeJumpDetector(context, ProcessLifecycleOwner.get())
    }
}
