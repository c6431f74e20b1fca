/*
 * Runs the owner's per-student delete statement for one username inside a transaction and returns
 * Unit.
 */
package com.belsavia.smasapp.data.local;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteStudentClassesCallable implements Callable<Unit> {
   // --- Data ---
   final String ownerStudentUsername;

   // --- Owner Context ---
   final StudentClassDaoImpl owner;

   public DeleteStudentClassesCallable(StudentClassDaoImpl owner, String ownerStudentUsername) {
      this.owner = owner;
      this.ownerStudentUsername = ownerStudentUsername;
   }

   @Override
   public Unit call() {
      final SupportSQLiteStatement _stmt = StudentClassDaoImpl.getPreparedStmtOfClearForStudent(owner).acquire();
      int _argIndex = 1;
      // A null username binds NULL, and ownerStudentUsername = NULL is never true in SQL, so that
      // case deletes no rows.
      if (ownerStudentUsername == null) {
         _stmt.bindNull(_argIndex);
      } else {
         _stmt.bindString(_argIndex, ownerStudentUsername);
      }
      // The outer finally hands the shared statement back to the owner even if the transaction
      // throws, so the next caller can acquire it.
      try {
         StudentClassDaoImpl.getDb(owner).beginTransaction();
         try {
            _stmt.executeUpdateDelete();
            // Marking success before endTransaction is what commits; if the delete throws, this is
            // skipped and the work is rolled back.
            StudentClassDaoImpl.getDb(owner).setTransactionSuccessful();
            return Unit.INSTANCE;
         } finally {
            StudentClassDaoImpl.getDb(owner).endTransaction();
         }
      } finally {
         StudentClassDaoImpl.getPreparedStmtOfClearForStudent(owner).release(_stmt);
      }
   }
}
