/*
 * Reusable parameterless statement that removes every row of local_class_post_media, unlike the
 * per-post variant, which limits the delete to one postId.
 */
package com.belsavia.smasapp.data.local;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteClassPostMediaStatement extends SharedSQLiteStatement {
   final ClassDaoImpl owner;

   public DeleteClassPostMediaStatement(ClassDaoImpl owner, RoomDatabase roomDatabase) {
      super(roomDatabase);
      this.owner = owner;
   }

   @Override
   public String createQuery() {
      return "DELETE FROM local_class_post_media";
   }
}
