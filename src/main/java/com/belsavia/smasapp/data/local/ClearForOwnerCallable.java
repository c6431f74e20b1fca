/*
 * Runs the StudentDaoImpl clear-for-owner statement for one owner and returns Unit. It acquires
 * the shared statement, binds the owner at position 1 (NULL when absent), executes it inside a
 * transaction, and hands the statement back in the outer finally. StudentDaoImpl.clearForOwner
 * passes an instance to CoroutinesRoom.execute.
 */
package com.belsavia.smasapp.data.local;


import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class ClearForOwnerCallable implements Callable<Unit> {
    final /* synthetic */ String ownerAdminUsername;
    final /* synthetic */ StudentDaoImpl dao;

    public ClearForOwnerCallable(StudentDaoImpl studentDaoImpl, String ownerAdminUsername) {
        this.dao = studentDaoImpl;
        this.ownerAdminUsername = ownerAdminUsername;
    }

    @Override
    public Unit call() {
        SupportSQLiteStatement statement = StudentDaoImpl.getClearForOwnerStatement(this.dao).acquire();
        if (this.ownerAdminUsername == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, this.ownerAdminUsername);
        }
        try {
            StudentDaoImpl.getDb(this.dao).beginTransaction();
            try {
                // If executeUpdateDelete throws, setTransactionSuccessful is skipped and
                // endTransaction rolls the delete back.
                statement.executeUpdateDelete();
                StudentDaoImpl.getDb(this.dao).setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                StudentDaoImpl.getDb(this.dao).endTransaction();
            }
        } finally {
            StudentDaoImpl.getClearForOwnerStatement(this.dao).release(statement);
        }
    }
}
