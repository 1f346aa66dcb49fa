/*
 * Builds and holds one Room database; getAppDatabase returns null until init runs.
 */
package com.daltavo.frame_replaceable.db;

import android.app.Application;

import androidx.room.Room;
import androidx.room.RoomDatabase;

/**
 * 数据库组件
 */
public class DBFactory {
    private Application mApplication;
    private RoomDatabase mAppDatabase;

    public DBFactory(Application application) {
        this.mApplication = application;
    }

    public void init(Class appDatabase, String dbName) {
        // Allows queries on the main thread, and on a missing migration drops and recreates the
        // tables instead of failing.
        mAppDatabase = Room.databaseBuilder(mApplication, appDatabase, dbName)
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration()
                .build();

    }


    public RoomDatabase getAppDatabase() {
        return mAppDatabase;
    }
}
