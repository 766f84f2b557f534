/*
 * Binds each repository interface to its implementation class for Hilt, one provider per
 * interface, eight in all. Each provider just returns the instance Hilt built for the
 * implementation type, so Hilt must be able to construct every impl class itself, or the graph
 * fails to compile. The @Singleton on every provider caches the interface binding once per
 * application component, so every class that injects the interface shares that one object.
 */
package com.lorravex.android.core.di

import com.lorravex.android.core.data.repository.AuthRepository
import com.lorravex.android.core.data.repository.CompetitionRepository
import com.lorravex.android.core.data.repository.EventRepository
import com.lorravex.android.core.data.repository.RegistrationRepository
import com.lorravex.android.core.data.repository.TrainingRecordRepository
import com.lorravex.android.core.data.repository.TrainingRepository
import com.lorravex.android.core.data.repository.UserRepository
import com.lorravex.android.core.data.repository.VersionRepository
import com.lorravex.android.core.data.repository.impl.AuthRepositoryImpl
import com.lorravex.android.core.data.repository.impl.CompetitionRepositoryImpl
import com.lorravex.android.core.data.repository.impl.EventRepositoryImpl
import com.lorravex.android.core.data.repository.impl.RegistrationRepositoryImpl
import com.lorravex.android.core.data.repository.impl.TrainingRecordRepositoryImpl
import com.lorravex.android.core.data.repository.impl.TrainingRepositoryImpl
import com.lorravex.android.core.data.repository.impl.UserRepositoryImpl
import com.lorravex.android.core.data.repository.impl.VersionRepositoryImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Repository dependency providing module.
 * 提供 Repository 依赖。
 */
@Module
@InstallIn(SingletonComponent::class)
object RepositoryModule {

    /**
     * Injecting AuthRepositoryImpl directly uses the impl's own binding, which gives the same
     * object as this one only if the impl class carries its own singleton scope.
     */
    @Provides
    @Singleton
    fun provideAuthRepository(impl: AuthRepositoryImpl): AuthRepository {
        return impl
    }

    @Provides
    @Singleton
    fun provideUserRepository(impl: UserRepositoryImpl): UserRepository {
        return impl
    }

    @Provides
    @Singleton
    fun provideEventRepository(impl: EventRepositoryImpl): EventRepository {
        return impl
    }

    @Provides
    @Singleton
    fun provideRegistrationRepository(impl: RegistrationRepositoryImpl): RegistrationRepository {
        return impl
    }

    @Provides
    @Singleton
    fun provideCompetitionRepository(impl: CompetitionRepositoryImpl): CompetitionRepository {
        return impl
    }

    @Provides
    @Singleton
    fun provideTrainingRepository(impl: TrainingRepositoryImpl): TrainingRepository {
        return impl
    }

    @Provides
    @Singleton
    fun provideTrainingRecordRepository(impl: TrainingRecordRepositoryImpl): TrainingRecordRepository {
        return impl
    }

    @Provides
    @Singleton
    fun provideVersionRepository(impl: VersionRepositoryImpl): VersionRepository {
        // A new repository follows the same shape: a @Provides @Singleton function that takes the
        // impl and returns it as the interface.
        return impl
    }
}
