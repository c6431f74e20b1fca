/*
 * Supplies the reusable DELETE that removes the local class post rows matching one postId; the
 * caller binds that id as parameter 1 before running it.
 */
package com.belsavia.smasapp.data.local;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteClassPostByPostIdStatement extends SharedSQLiteStatement {
    final ClassDaoImpl dao;

    public DeleteClassPostByPostIdStatement(ClassDaoImpl classDaoImpl, RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.dao = classDaoImpl;
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM local_class_posts WHERE postId = ?";
    }
}
