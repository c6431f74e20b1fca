/*
 * Deletes, inside one write transaction, the rows picked out by the dao's shared delete-for-type
 * statement for one owner student, class and payload type, and returns Unit so Room can run it as
 * a callable. It acquires the statement, binds the three keys, executes, and always hands the
 * statement back.
 */
package com.belsavia.smasapp.data.local;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import java.util.concurrent.Callable;

public final class StudentPayloadDeleteCallable implements Callable<Unit> {
    final LocalStudentClassPayloadDao_Impl dao;
    final String classId;
    final String ownerStudentUsername;
    final String payloadType;

    public StudentPayloadDeleteCallable(LocalStudentClassPayloadDao_Impl dao, String ownerStudentUsername, String classId, String payloadType) {
        this.dao = dao;
        this.ownerStudentUsername = ownerStudentUsername;
        this.classId = classId;
        this.payloadType = payloadType;
    }

    @Override
    public Unit call() {
        SupportSQLiteStatement _stmt = LocalStudentClassPayloadDao_Impl.getDeleteForTypeStatement(this.dao).acquire();
        // Placeholders 1, 2 and 3 take owner student, class and payload type in that order; a null
        // key is bound as SQL NULL.
        if (this.ownerStudentUsername == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, this.ownerStudentUsername);
        }
        if (this.classId == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, this.classId);
        }
        if (this.payloadType == null) {
            _stmt.bindNull(3);
        } else {
            _stmt.bindString(3, this.payloadType);
        }
        // endTransaction in the inner finally rolls back a failed delete; release in the outer
        // finally returns the shared statement to the dao either way.
        try {
            LocalStudentClassPayloadDao_Impl.getDb(this.dao).beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                LocalStudentClassPayloadDao_Impl.getDb(this.dao).setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                LocalStudentClassPayloadDao_Impl.getDb(this.dao).endTransaction();
            }
        } finally {
            LocalStudentClassPayloadDao_Impl.getDeleteForTypeStatement(this.dao).release(_stmt);
        }
    }
}
