/*
 * Provides coroutine-based access to the local notifications table on one RoomDatabase. The
 * constructor builds one insertion adapter and one clear-all statement. Static accessors expose
 * these, and the database, to the separate callable classes that do the work. Writes go through
 * CoroutinesRoom.execute inside a transaction. The read path runs outside a transaction with a
 * cancellation signal, and replaceAll runs its body inside a suspending transaction.
 */
package com.belsavia.smasapp.data.local;

import kotlin.coroutines.Continuation;
import androidx.room.CoroutinesRoom;

import android.os.CancellationSignal;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import java.util.ArrayList;
import java.util.List;


public final class LocalNotificationDaoImpl implements LocalNotificationDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter __insertionAdapterOfLocalNotificationEntity;
    private final SharedSQLiteStatement __preparedStmtOfClearAll;

    public LocalNotificationDaoImpl(RoomDatabase db) {
        this.__db = db;
        this.__insertionAdapterOfLocalNotificationEntity = new NotificationInsertAdapter(this, db);
        this.__preparedStmtOfClearAll = new ClearNotificationsStatement(this, db);
    }

    public static RoomDatabase getDb(LocalNotificationDaoImpl dao) {
        return dao.__db;
    }

    public static EntityInsertionAdapter getInsertionAdapter(LocalNotificationDaoImpl dao) {
        return dao.__insertionAdapterOfLocalNotificationEntity;
    }

    public static SharedSQLiteStatement getClearAllStatement(LocalNotificationDaoImpl dao) {
        return dao.__preparedStmtOfClearAll;
    }

    public Object upsert(List list, Continuation $completion) {
        // The true argument runs InsertItemsCallable inside a transaction, so the list is stored
        // all together or not at all.
        return CoroutinesRoom.execute(this.__db, true, new InsertItemsCallable(this, list), $completion);
    }

    public Object clearAll(Continuation $completion) {
        return CoroutinesRoom.execute(this.__db, true, new ClearNotificationsCallable(this), $completion);
    }

    public Object getAll(Continuation $completion) {
        // Newest createdAt comes first; rows with equal createdAt are ordered by higher id first.
        // The query has 0 bind arguments.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM local_notifications ORDER BY createdAt DESC, id DESC", 0);
        CancellationSignal _cancellationSignal = new CancellationSignal();
        // false means no transaction for this read; the cancellation signal lets a cancelled
        // coroutine abort the running query.
        return CoroutinesRoom.execute(this.__db, false, _cancellationSignal, new NotificationsQueryCallable(this, _statement), $completion);
    }

    public Object replaceAll(List students, Continuation $completion) {
        // withTransaction wraps everything DispatchingFunction does for this list in one
        // transaction, so its steps commit together or roll back together.
        return androidx.room.RoomDatabaseKt.withTransaction(this.__db, new DispatchingFunction(this, students, 2), $completion);
    }
}
