/*
 * Supplies Room with a shared statement that deletes every row of local_results. The statement has
 * no parameters, so each use can run it without binding anything.
 */
package com.belsavia.smasapp.data.local;

public final class DeleteAllResultsStatement extends androidx.room.SharedSQLiteStatement {
    final LocalResultDaoImpl dao;

    public DeleteAllResultsStatement(LocalResultDaoImpl localResultDaoImpl, androidx.room.RoomDatabase db) {
        super(db);
        this.dao = localResultDaoImpl;
    }

    @Override // androidx.room.SharedSQLiteStatement
    public String createQuery() {
        return "DELETE FROM local_results";
    }
}
