package com.lorravex.android.core.di

import android.content.Context
import androidx.room.Room
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.lorravex.android.core.data.local.LorravexDatabase
import com.lorravex.android.core.data.local.dao.TrainingRecordDao
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Database dependency providing module.
 * 提供 Room 数据库相关依赖。
 */
@Module
@InstallIn(SingletonComponent::class)
object DatabaseModule {

    /**
     * Migration from version 2 to 3.
     * 从版本2到版本3的迁移。
     *
     * Adds maxStreak field to training_records table.
     * 为 training_records 表添加 maxStreak 字段。
     */
    private val MIGRATION_2_3 = object : Migration(2, 3) {
        // SQLite accepts an added NOT NULL column only when it has a default, so rows already
        // stored in version 2 read maxStreak as 0.
        override fun migrate(database: SupportSQLiteDatabase) {
            // Add maxStreak column to existing table (was missing in version 2)
            // 为现有表添加 maxStreak 列（版本2中缺失）
            database.execSQL("ALTER TABLE training_records ADD COLUMN maxStreak INTEGER NOT NULL DEFAULT 0")
        }
    }

    @Provides
    @Singleton
    fun provideLorravexDatabase(@ApplicationContext context: Context): LorravexDatabase {
        // Only 2→3 has a migration. Any other version change, such as from 1 or a downgrade, drops
        // and recreates the tables, losing all local training records.
        return Room.databaseBuilder(
            context,
            LorravexDatabase::class.java,
            "lorravex_db"
        )
            .addMigrations(MIGRATION_2_3)
            .fallbackToDestructiveMigration()
            .build()
    }

    @Provides
    @Singleton
    fun provideTrainingRecordDao(database: LorravexDatabase): TrainingRecordDao {
        return database.trainingRecordDao()
    }
}
