/*
 * Deletes the gradebook rows of one quiz by running the owner's shared clear statement in a
 * transaction, then returns Unit.
 */
package com.belsavia.smasapp.data.local;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class GradebookClearByQuizIdCallable implements Callable<Unit> {
   // --- Data ---
   final int quizId;

   // --- Owner Context ---
   final GradebookDao owner;

   public GradebookClearByQuizIdCallable(GradebookDao owner, int quizId) {
      this.owner = owner;
      this.quizId = quizId;
   }

   @Override
   public Unit call() {
      final SupportSQLiteStatement _stmt = GradebookDao.getClearByQuizIdStatement(owner).acquire();
      int _argIndex = 1;
      // quizId is a primitive int, so unlike the string-keyed deletes there is no null branch.
      _stmt.bindLong(_argIndex, quizId);
      try {
         GradebookDao.getDb(owner).beginTransaction();
         try {
            _stmt.executeUpdateDelete();
            GradebookDao.getDb(owner).setTransactionSuccessful();
         } finally {
            GradebookDao.getDb(owner).endTransaction();
         }
      } finally {
         // Releasing in the outer finally hands the shared statement back even when the delete or
         // the transaction throws.
         GradebookDao.getClearByQuizIdStatement(owner).release(_stmt);
      }
      return Unit.INSTANCE;
   }
}
