/*
 * Serves as a singleton entry point that hands out a DebouncedPersister through a single static
 * DatabaseHolder built with SyncRepositoryFactory.INSTANCE; getDatabase delegates to the holder's
 * getOrCreate with the given context.
 */
package com.belsavia.smasapp.data.local;

import android.content.Context;

public final class StudentDatabaseProvider {
    public static final StudentDatabaseProvider INSTANCE = new StudentDatabaseProvider();
    public static final String PREFS_NAME = "qms_student_app";
    private static final long SERVER_TIME_ONLY_REWRITE_MS = 300000L;
    private static final DatabaseHolder writer = new DatabaseHolder(SyncRepositoryFactory.INSTANCE);
    private StudentDatabaseProvider() {
    }

    public static final DebouncedPersister getDatabase(Context context) {
        return (DebouncedPersister) writer.getOrCreate(context);
    }
}
