/*
 * Reusable statement that deletes the comment cache state rows for one owner, class and post; its
 * three placeholders must be bound in that order.
 */
package com.belsavia.smasapp.data.local;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteEducatorCommentCacheStateStatement extends SharedSQLiteStatement {
   final CommentCacheStateDaoImpl owner;

   public DeleteEducatorCommentCacheStateStatement(CommentCacheStateDaoImpl owner,
                                                   RoomDatabase roomDatabase) {
      super(roomDatabase);
      this.owner = owner;
   }

   @Override
   public String createQuery() {
      // The newlines and indentation are only whitespace to SQLite; a row is removed only when
      // owner, class and post all match.
      String _query = "\n"
              + "        DELETE FROM local_educator_class_post_comment_cache_state\n"
              + "        WHERE ownerAdminUsername = ?\n"
              + "          AND classId = ?\n"
              + "          AND postId = ?\n"
              + "    ";
      return _query;
   }
}
