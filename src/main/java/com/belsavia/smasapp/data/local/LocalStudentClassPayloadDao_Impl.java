/*
 * Implements the student class payload DAO on top of Room, and every operation goes through
 * CoroutinesRoom or withTransaction so callers suspend instead of blocking. The constructor builds
 * one insertion adapter and one shared delete statement per DAO. The static getters hand these,
 * and the database, to the separate callable classes that do the work. Reads acquire a pooled
 * RoomSQLiteQuery, bind it here and pass it to a callable, while writes pass their raw arguments
 * on.
 */
package com.belsavia.smasapp.data.local;

import kotlin.coroutines.Continuation;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabaseKt;

import android.os.CancellationSignal;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LocalStudentClassPayloadDao_Impl implements LocalStudentClassPayloadDao {
    /**
     * The single database handle that every callable created by this DAO reads and writes through.
     */
    private final RoomDatabase __db;
    private final EntityInsertionAdapter __insertionAdapterOfLocalStudentClassPayloadEntity;
    private final SharedSQLiteStatement __preparedStmtOfDeleteForType;

    /**
     * Both helpers are created once per DAO and reused for its lifetime.
     */
    public LocalStudentClassPayloadDao_Impl(RoomDatabase roomDatabase) {
        __db = roomDatabase;
        __insertionAdapterOfLocalStudentClassPayloadEntity =
                new StudentPayloadInsertAdapter(this, roomDatabase);
        __preparedStmtOfDeleteForType = new DeleteStudentPayloadsStatement(this, roomDatabase);
    }

    /**
     * Static accessors let callables in the same package reach the private fields without widening
     * their visibility.
     */
    public static RoomDatabase getDb(LocalStudentClassPayloadDao_Impl dao) {
        return dao.__db;
    }

    public static EntityInsertionAdapter getInsertionAdapter(LocalStudentClassPayloadDao_Impl dao) {
        return dao.__insertionAdapterOfLocalStudentClassPayloadEntity;
    }

    public static SharedSQLiteStatement getDeleteForTypeStatement(LocalStudentClassPayloadDao_Impl dao) {
        return dao.__preparedStmtOfDeleteForType;
    }

    // Deletes the payloads of one type.
    public final Object deleteForType(String ownerStudentUsername, String classId, String payloadType, Continuation continuation) {
        // The true flag makes CoroutinesRoom run the delete inside a transaction.
        return androidx.room.CoroutinesRoom.execute(LocalStudentClassPayloadDao_Impl.getDb(this), true, new StudentPayloadDeleteCallable(this, ownerStudentUsername, classId, payloadType), continuation);
    }

    // Loads all payloads of one type ordered by item id.
    public final Object getForType(String ownerStudentUsername, final String classId, final String payloadType, Continuation continuation) {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("\n        SELECT * FROM local_student_class_payloads\n        WHERE ownerStudentUsername = ?\n          AND classId = ?\n          AND payloadType = ?\n        ORDER BY itemId ASC\n        ", 3);
        // Positions are bound owner, class, type, and a null argument binds SQL NULL.
        if (ownerStudentUsername == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, ownerStudentUsername);
        }
        if (classId == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, classId);
        }
        if (payloadType == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, payloadType);
        }
        // Reads run without a transaction, and the fresh CancellationSignal lets Room cancel the
        // query if the calling coroutine is cancelled.
        return androidx.room.CoroutinesRoom.execute(
                LocalStudentClassPayloadDao_Impl.getDb(this),
                false,
                new CancellationSignal(),
                new StudentPayloadQueryCallable(this,statement),
                continuation);

    }

    // Loads a single payload item.
    public final Object getOne(String ownerStudentUsername, String classId, String payloadType, String itemId, Continuation continuation) {
        // LIMIT 1 means at most one row reaches FindStudentClassPayloadCallable, which returns
        // null when none matches.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("\n        SELECT * FROM local_student_class_payloads\n        WHERE ownerStudentUsername = ?\n          AND classId = ?\n          AND payloadType = ?\n          AND itemId = ?\n        LIMIT 1\n        ", 4);
        statement.bindString(1, ownerStudentUsername);
        if (classId == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, classId);
        }
        statement.bindString(3, payloadType);
        if (itemId == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, itemId);
        }
        return androidx.room.CoroutinesRoom.execute(
                LocalStudentClassPayloadDao_Impl.getDb(this),
                false,
                new CancellationSignal(),
                new FindStudentClassPayloadCallable(this,statement),
                continuation);
    }

    // Replaces the payloads of one type.
    public final Object replaceForType(String ownerStudentUsername, String classId, String payloadType, List payloads, Continuation continuation) {
        // withTransaction runs the whole DispatchingSuspendFunction in one transaction, so
        // whatever it writes commits or rolls back together.
        return androidx.room.RoomDatabaseKt.withTransaction(LocalStudentClassPayloadDao_Impl.getDb(this),
                new DispatchingSuspendFunction(this, ownerStudentUsername, classId, payloadType, payloads, 2),
                continuation);
    }

    // Persists a single student-class payload row.
    public final Object upsert(LocalStudentClassPayloadEntity payload, Continuation continuation) {
        // Single-row write run with the transaction flag set, handing the entity to
        // LocalEducatorItemInsertCallable.
        return androidx.room.CoroutinesRoom.execute(LocalStudentClassPayloadDao_Impl.getDb(this), true, new LocalEducatorItemInsertCallable(this, payload), continuation);
    }

    // Stores a batch of payload rows.
    public final Object upsert(List list, Continuation continuation) {
        // The batch overload follows the same pattern with NotificationsInsertListCallable, so the
        // whole list is written in one transactional call.
        return androidx.room.CoroutinesRoom.execute(LocalStudentClassPayloadDao_Impl.getDb(this), true, new NotificationsInsertListCallable(this, list), continuation);
    }

}
