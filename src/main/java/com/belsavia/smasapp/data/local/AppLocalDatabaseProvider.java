/*
 * Creates the Room database shared by the whole process on first use and returns the cached
 * instance on every later call. A check without the lock skips locking once the instance exists. A
 * second check under the lock makes two racing first callers build only one database.
 */
package com.belsavia.smasapp.data.local;

import android.content.Context;

import androidx.room.Room;

/**
 * AppLocalDatabase's companion: builds the one database of the process with every migration from
 * 15 to 25, and hands the same instance to every caller.
 */
public final class AppLocalDatabaseProvider {
    private static final String DATABASE_NAME = "app_local_database.db";

    public AppLocalDatabaseProvider(kotlin.jvm.internal.DefaultConstructorMarker marker) {
    }

    public final AppLocalDatabase getDatabase(Context context) {
        AppLocalDatabase database = AppLocalDatabase.access$getInstance$cp();
        if (database != null) {
            return database;
        }
        synchronized (this) {
            database = AppLocalDatabase.access$getInstance$cp();
            if (database == null) {
                // The application context is used so the database never holds a screen's context,
                // and the migrations chain one version at a time from 15.
                database = Room.databaseBuilder(context.getApplicationContext(), AppLocalDatabase.class, DATABASE_NAME)
                        .addMigrations(AppLocalDatabase.access$getMIGRATION_15_16$cp(), AppLocalDatabase.access$getMIGRATION_16_17$cp(),
                                AppLocalDatabase.access$getMIGRATION_17_18$cp(), AppLocalDatabase.access$getMIGRATION_18_19$cp(),
                                AppLocalDatabase.access$getMIGRATION_19_20$cp(), AppLocalDatabase.access$getMIGRATION_20_21$cp(),
                                AppLocalDatabase.access$getMIGRATION_21_22$cp(), AppLocalDatabase.access$getMIGRATION_22_23$cp(),
                                AppLocalDatabase.access$getMIGRATION_23_24$cp(), AppLocalDatabase.access$getMIGRATION_24_25$cp())
                        .build();
                // The instance is stored before the lock is released, so the next caller's first
                // check finds it.
                AppLocalDatabase.access$setInstance$cp(database);
            }
            return database;
        }
    }

    /**
     * This gives the same result as getDatabase.
     */
    public final AppLocalDatabase getInstance(Context context) {
        return getDatabase(context);
    }
}
