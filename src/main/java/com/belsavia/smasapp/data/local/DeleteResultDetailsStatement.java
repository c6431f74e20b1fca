/*
 * Supplies the reusable delete that removes every local_result_details row for one resultId, which
 * whoever acquires the statement binds to the single placeholder.
 */
package com.belsavia.smasapp.data.local;

public final class DeleteResultDetailsStatement extends androidx.room.SharedSQLiteStatement {
    final LocalResultDetailDao_Impl dao;

    public DeleteResultDetailsStatement(LocalResultDetailDao_Impl localResultDetailDao_Impl, androidx.room.RoomDatabase database) {
        super(database);
        this.dao = localResultDetailDao_Impl;
    }

    @Override
    public String createQuery() {
        return "DELETE FROM local_result_details WHERE resultId = ?";
    }
}
