/*
 * Runs the ClassDaoImpl statement returned by getPreparedStmtOfClearPostsByClassId for one class
 * id inside a transaction and returns Unit. The shared statement is borrowed for the call and
 * always handed back.
 */
package com.belsavia.smasapp.data.local;

import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

import java.util.concurrent.Callable;

public final class DeleteResultsByClassIdCallable implements Callable {
    final String classId;
    final ClassDaoImpl dao;

    public DeleteResultsByClassIdCallable(ClassDaoImpl classDaoImpl, String classId) {
        this.dao = classDaoImpl;
        this.classId = classId;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // The borrowed statement is released in the outer finally, after the transaction has
        // ended, whether the delete succeeded or threw.
        SupportSQLiteStatement statementAcquire = ClassDaoImpl.getPreparedStmtOfClearPostsByClassId(this.dao).acquire();
        // Null is bound explicitly as SQL NULL instead of leaving parameter 1 unset.
        if (this.classId == null) {
            statementAcquire.bindNull(1);
        } else {
            statementAcquire.bindString(1, this.classId);
        }
        try {
            ClassDaoImpl.getDb(this.dao).beginTransaction();
            try {
                statementAcquire.executeUpdateDelete();
                // Reached only if executeUpdateDelete returns normally; on an exception
                // endTransaction rolls back instead of committing.
                ClassDaoImpl.getDb(this.dao).setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                ClassDaoImpl.getDb(this.dao).endTransaction();
            }
        } finally {
            ClassDaoImpl.getPreparedStmtOfClearPostsByClassId(this.dao).release(statementAcquire);
        }
    }
}
