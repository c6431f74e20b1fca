package com.belsavia.smasapp.data.local;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import java.util.concurrent.Callable;

/**
 * Deletes one type of payload for a student's class in a transaction.
 */
public final class StudentPayloadDeleteCallable implements Callable<Unit> {
    final LocalStudentClassPayloadDao_Impl this$0;
    final String val$classId;
    final String val$ownerStudentUsername;
    final String val$payloadType;

    public StudentPayloadDeleteCallable(LocalStudentClassPayloadDao_Impl this$0, String val$ownerStudentUsername, String val$classId, String val$payloadType) {
        this.this$0 = this$0;
        this.val$ownerStudentUsername = val$ownerStudentUsername;
        this.val$classId = val$classId;
        this.val$payloadType = val$payloadType;
    }

    @Override
    public Unit call() {
        // The acquired statement is shared, so the finally below must release it on every path.
        SupportSQLiteStatement _stmt = LocalStudentClassPayloadDao_Impl.getDeleteForTypeStatement(this.this$0).acquire();
        // Parameters bind in the order owner, class, payload type. A null binds SQL NULL and
        // deletes nothing.
        if (this.val$ownerStudentUsername == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, this.val$ownerStudentUsername);
        }
        if (this.val$classId == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, this.val$classId);
        }
        if (this.val$payloadType == null) {
            _stmt.bindNull(3);
        } else {
            _stmt.bindString(3, this.val$payloadType);
        }
        // Release happens only after the transaction ends, so the statement is never handed back
        // while it is still running.
        try {
            LocalStudentClassPayloadDao_Impl.getDb(this.this$0).beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                LocalStudentClassPayloadDao_Impl.getDb(this.this$0).setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                LocalStudentClassPayloadDao_Impl.getDb(this.this$0).endTransaction();
            }
        } finally {
            LocalStudentClassPayloadDao_Impl.getDeleteForTypeStatement(this.this$0).release(_stmt);
        }
    }
}
