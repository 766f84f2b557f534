/*
 * Declares the Room database with one entity table, TrainingRecordEntity, at schema version 1 with
 * schema export off. Room generates the code behind trainingRecordDao.
 */
package com.lorravex.android.core.data.local

import androidx.room.Database
import androidx.room.RoomDatabase
import com.lorravex.android.core.data.local.dao.TrainingRecordDao
import com.lorravex.android.core.data.local.entity.TrainingRecordEntity

@Database(
    entities = [TrainingRecordEntity::class],
    version = 1,
    exportSchema = false
)
abstract class LorravexDatabase : RoomDatabase() {
    abstract fun trainingRecordDao(): TrainingRecordDao
}
