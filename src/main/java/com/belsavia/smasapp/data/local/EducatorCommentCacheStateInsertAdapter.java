/*
 * Writes one comment cache state entity into local_educator_class_post_comment_cache_state with
 * INSERT OR REPLACE. Each property goes to one placeholder, and each string property that is null
 * is stored as SQL NULL.
 */
package com.belsavia.smasapp.data.local;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class EducatorCommentCacheStateInsertAdapter extends EntityInsertionAdapter<LocalEducatorClassPostCommentCacheStateEntity> {
   final CommentCacheStateDaoImpl owner;

   public EducatorCommentCacheStateInsertAdapter(CommentCacheStateDaoImpl owner,
                                                 RoomDatabase roomDatabase) {
      super(roomDatabase);
      this.owner = owner;
   }

   @Override
   public String createQuery() {
      // nullif(?, 0) turns an id of 0 into NULL; another id, for example 7, is written as 7, and
      // OR REPLACE replaces any row that clashes with it on a key.
      return "INSERT OR REPLACE INTO `local_educator_class_post_comment_cache_state` (`id`,`ownerAdminUsername`,`classId`,`postId`,`cachedAt`) VALUES (nullif(?, 0),?,?,?,?)";
   }

   @Override
   public void bind(SupportSQLiteStatement statement,
                    LocalEducatorClassPostCommentCacheStateEntity value) {
      // The id is a long, bound directly with no null branch.
      statement.bindLong(1, value.getId());
      if (value.getOwnerAdminUsername() == null) {
         statement.bindNull(2);
      } else {
         statement.bindString(2, value.getOwnerAdminUsername());
      }
      if (value.getClassId() == null) {
         statement.bindNull(3);
      } else {
         statement.bindString(3, value.getClassId());
      }
      if (value.getPostId() == null) {
         statement.bindNull(4);
      } else {
         statement.bindString(4, value.getPostId());
      }
      if (value.getCachedAt() == null) {
         statement.bindNull(5);
      } else {
         statement.bindString(5, value.getCachedAt());
      }
   }
}
