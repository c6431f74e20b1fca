/*
 * Empties local_notifications through the DAO's shared delete-all statement inside a transaction
 * and returns Unit.
 */
package com.belsavia.smasapp.data.local;

import java.util.concurrent.Callable;

public final class ClearNotificationsCallable implements Callable {
    final LocalNotificationDaoImpl dao;

    public ClearNotificationsCallable(LocalNotificationDaoImpl localNotificationDaoImpl) {
        this.dao = localNotificationDaoImpl;
    }

    @Override
    public final Object call() {
        androidx.sqlite.db.SupportSQLiteStatement statement = LocalNotificationDaoImpl.getClearAllStatement(this.dao).acquire();
        try {
            LocalNotificationDaoImpl.getDb(this.dao).beginTransaction();
            try {
                // The statement has no parameters, so nothing is bound before it runs.
                statement.executeUpdateDelete();
                LocalNotificationDaoImpl.getDb(this.dao).setTransactionSuccessful();
                return kotlin.Unit.INSTANCE;
            } finally {
                // If the delete throws, success was never marked, so ending here rolls it back;
                // the outer finally then releases the statement for reuse.
                LocalNotificationDaoImpl.getDb(this.dao).endTransaction();
            }
        } finally {
            LocalNotificationDaoImpl.getClearAllStatement(this.dao).release(statement);
        }
    }
}
