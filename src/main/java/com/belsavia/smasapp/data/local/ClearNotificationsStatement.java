/*
 * Supplies the parameterless SQL that removes every notification row, which Room compiles once and
 * shares across acquire and release calls.
 */
package com.belsavia.smasapp.data.local;

public final class ClearNotificationsStatement extends androidx.room.SharedSQLiteStatement {
    final LocalNotificationDaoImpl dao;

    public ClearNotificationsStatement(LocalNotificationDaoImpl localNotificationDaoImpl, androidx.room.RoomDatabase database) {
        super(database);
        this.dao = localNotificationDaoImpl;
    }

    @Override
    public String createQuery() {
        return "DELETE FROM local_notifications";
    }
}
