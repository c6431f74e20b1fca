/*
 * Inserts one comment cache state entity through the owner's insertion adapter inside a
 * transaction and returns Unit.
 */
package com.belsavia.smasapp.data.local;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class InsertEducatorCommentCacheStateCallable implements Callable<Unit> {
   // --- Data ---
   final LocalEducatorClassPostCommentCacheStateEntity item;

   // --- Owner Context ---
   final CommentCacheStateDaoImpl owner;

   public InsertEducatorCommentCacheStateCallable(CommentCacheStateDaoImpl owner,
                                                  LocalEducatorClassPostCommentCacheStateEntity item) {
      this.owner = owner;
      this.item = item;
   }

   @Override
   public Unit call() {
      CommentCacheStateDaoImpl.getDb(owner).beginTransaction();
      try {
         CommentCacheStateDaoImpl.getInsertionAdapter(owner).insert(item);
         // Reached only if insert did not throw; endTransaction in the finally then commits, and
         // otherwise rolls the insert back.
         CommentCacheStateDaoImpl.getDb(owner).setTransactionSuccessful();
         return Unit.INSTANCE;
      } finally {
         CommentCacheStateDaoImpl.getDb(owner).endTransaction();
      }
   }
}
