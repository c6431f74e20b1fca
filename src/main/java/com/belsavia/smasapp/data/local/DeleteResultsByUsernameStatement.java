/*
 * Supplies Room with the SQL for a reusable compiled delete of all local_results rows for one
 * username. Callers bind that username to parameter 1.
 */
package com.belsavia.smasapp.data.local;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteResultsByUsernameStatement extends SharedSQLiteStatement {
    final LocalResultDaoImpl dao;

    public DeleteResultsByUsernameStatement(LocalResultDaoImpl localResultDaoImpl, RoomDatabase database) {
        super(database);
        this.dao = localResultDaoImpl;
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        // A NULL binding never satisfies = in SQL, so a null username deletes no rows.
        return "DELETE FROM local_results WHERE username = ?";
    }
}
