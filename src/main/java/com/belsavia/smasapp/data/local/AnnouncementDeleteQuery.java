/*
 * Room compiles this DELETE once and reuses it; running it removes every local_announcements row
 * whose bucket equals the single bound value, and a NULL bucket argument matches no row.
 */
package com.belsavia.smasapp.data.local;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class AnnouncementDeleteQuery extends SharedSQLiteStatement {
    final LocalAnnouncementDaoImpl dao;

    public AnnouncementDeleteQuery(LocalAnnouncementDaoImpl localAnnouncementDaoImpl, RoomDatabase roomDatabase) {
        super(roomDatabase);
        dao = localAnnouncementDaoImpl;
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM local_announcements WHERE bucket = ?";
    }
}
