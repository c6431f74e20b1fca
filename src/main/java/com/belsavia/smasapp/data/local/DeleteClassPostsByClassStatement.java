/*
 * Supplies the reusable DELETE that removes every local class post for one classId; the caller
 * binds that id as the single parameter before running it.
 */
package com.belsavia.smasapp.data.local;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteClassPostsByClassStatement extends SharedSQLiteStatement {
    final ClassDaoImpl dao;

    public DeleteClassPostsByClassStatement(ClassDaoImpl classDaoImpl, RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.dao = classDaoImpl;
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM local_class_posts WHERE classId = ?";
    }
}
