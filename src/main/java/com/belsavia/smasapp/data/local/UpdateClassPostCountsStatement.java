/*
 * Supplies the reusable UPDATE that overwrites a post's like, comment and share counts and its
 * likedByMe flag; callers bind those four values at positions 1 to 4 and the postId at 5.
 */
package com.belsavia.smasapp.data.local;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateClassPostCountsStatement extends SharedSQLiteStatement {
    final ClassDaoImpl dao;

    public UpdateClassPostCountsStatement(ClassDaoImpl classDaoImpl, RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.dao = classDaoImpl;
    }

    @Override
    public final String createQuery() {
        return "UPDATE local_class_posts SET likeCount = ?, commentCount = ?, shareCount = ?, likedByMe = ? WHERE postId = ?";
    }
}
