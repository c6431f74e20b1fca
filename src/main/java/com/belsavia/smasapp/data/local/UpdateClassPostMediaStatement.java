/*
 * Reusable statement that sets the local file URI, local thumbnail URI and updatedAt of the
 * local_class_post_media rows matching a mediaId; its four parameters are bound in that order.
 */
package com.belsavia.smasapp.data.local;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateClassPostMediaStatement extends SharedSQLiteStatement {
   final ClassDaoImpl owner;

   public UpdateClassPostMediaStatement(ClassDaoImpl owner, RoomDatabase roomDatabase) {
      super(roomDatabase);
      this.owner = owner;
   }

   @Override
   public String createQuery() {
      return "UPDATE local_class_post_media SET localFileUri = ?, localThumbnailUri = ?, updatedAt = ? WHERE mediaId = ?";
   }
}
