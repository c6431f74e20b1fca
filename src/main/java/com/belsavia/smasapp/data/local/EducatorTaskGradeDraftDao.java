/*
 * Implements LocalEducatorTaskGradeDraftDao over Room for grade drafts keyed by owner admin
 * username, task id and submission id. The constructor builds the insertion adapter and the shared
 * delete statement, and static accessors hand them and the database to the callables that run each
 * operation. Writes go through CoroutinesRoom.execute inside a transaction. Reads bind their
 * arguments into a pooled RoomSQLiteQuery and run outside a transaction with a CancellationSignal.
 */
package com.belsavia.smasapp.data.local;

import kotlin.coroutines.Continuation;
import android.os.CancellationSignal;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;


import androidx.room.CoroutinesRoom;

public final class EducatorTaskGradeDraftDao implements LocalEducatorTaskGradeDraftDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter __insertionAdapterOfLocalEducatorTaskGradeDraftEntity;
    private final SharedSQLiteStatement __preparedStmtOfDeleteDraft;

    public EducatorTaskGradeDraftDao(RoomDatabase db) {
        __db = db;
        __insertionAdapterOfLocalEducatorTaskGradeDraftEntity = new LocalTaskGradeDraftInsertAdapter(this, db);
        __preparedStmtOfDeleteDraft = new TaskGradeDraftDeleteQuery(this, db);
    }

    /**
     * These static accessors expose private fields to the callable classes that need them.
     */
    public static RoomDatabase getDb(EducatorTaskGradeDraftDao dao) {
        return dao.__db;
    }

    public static EntityInsertionAdapter getInsertionAdapterOfLocalEducatorTaskGradeDraftEntity(EducatorTaskGradeDraftDao dao) {
        return dao.__insertionAdapterOfLocalEducatorTaskGradeDraftEntity;
    }

    public static SharedSQLiteStatement getPreparedStmtOfDeleteDraft(EducatorTaskGradeDraftDao dao) {
        return dao.__preparedStmtOfDeleteDraft;
    }

    /**
     * Runs DeleteTaskSubmissionCallable inside a transaction with all three keys.
     */
    public final Object deleteDraft(String ownerAdminUsername, String taskId, String submissionId, Continuation continuation) {
        return CoroutinesRoom.execute(__db, true, new DeleteTaskSubmissionCallable(this, ownerAdminUsername, taskId, submissionId), continuation);
    }

    public final Object getDraft(String ownerAdminUsername, String taskId, String submissionId, Continuation continuation) {
        // LIMIT 1 caps the read at one row, so at most one draft comes back even if several rows
        // share these keys; the 3 is the number of bind arguments.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("\n        SELECT * FROM local_educator_task_grade_drafts\n        WHERE ownerAdminUsername = ?\n          AND taskId = ?\n          AND submissionId = ?\n        LIMIT 1\n        ", 3);
        // A null key binds SQL NULL, which = never matches, so any null argument means no row is
        // found.
        if (ownerAdminUsername == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, ownerAdminUsername);
        }
        if (taskId == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, taskId);
        }
        if (submissionId == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, submissionId);
        }
        // The signal lets Room cancel the read along with the calling coroutine; false keeps the
        // read outside a transaction.
        CancellationSignal signal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, signal, new FindTaskSubmissionCallable(this, statement), continuation);
    }

    public final Object getPendingForOwner(String ownerAdminUsername, Continuation continuation) {
        // Selects only this owner's drafts still flagged pendingSync = 1, ordered by id.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("\n        SELECT * FROM local_educator_task_grade_drafts\n        WHERE ownerAdminUsername = ?\n          AND pendingSync = 1\n        ORDER BY id\n        ", 1);
        // A null owner binds NULL and so matches no drafts.
        if (ownerAdminUsername == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, ownerAdminUsername);
        }
        CancellationSignal signal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, signal, new ListTaskSubmissionsCallable(this, statement), continuation);
    }

    /**
     * Writes the draft inside a transaction through TaskGradeDraftUpdateCallable.
     */
    public final Object insert(LocalEducatorTaskGradeDraftEntity draft, Continuation continuation) {
        return CoroutinesRoom.execute(__db, true, new TaskGradeDraftUpdateCallable(this, draft), continuation);
    }
}
