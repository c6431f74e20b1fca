/*
 * Reusable statement that removes only the local_class_post_media rows whose postId equals its
 * single parameter; a bound NULL matches no row, since SQL's = is never true against NULL.
 */
package com.belsavia.smasapp.data.local;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteClassPostMediaByPostStatement extends SharedSQLiteStatement {
   final ClassDaoImpl owner;

   public DeleteClassPostMediaByPostStatement(ClassDaoImpl owner,
                                              RoomDatabase roomDatabase) {
      super(roomDatabase);
      this.owner = owner;
   }

   @Override
   public String createQuery() {
      return "DELETE FROM local_class_post_media WHERE postId = ?";
   }
}
