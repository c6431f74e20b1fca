/*
 * Inserts a whole list of student class entities through the owner's insertion adapter in one
 * transaction, so either every item is written or, if one insert throws, none is.
 */
package com.belsavia.smasapp.data.local;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class ReplaceStudentClassesCallable implements Callable<Unit> {
   // --- Data ---
   final List items;

   // --- Owner Context ---
   final StudentClassDaoImpl owner;

   public ReplaceStudentClassesCallable(StudentClassDaoImpl owner, List items) {
      this.owner = owner;
      this.items = items;
   }

   @Override
   public Unit call() {
      StudentClassDaoImpl.getDb(owner).beginTransaction();
      try {
         // The list is passed unchanged; an empty list inserts nothing and the transaction still
         // commits.
         StudentClassDaoImpl.getInsertionAdapter(owner).insert(items);
         StudentClassDaoImpl.getDb(owner).setTransactionSuccessful();
         return Unit.INSTANCE;
      } finally {
         StudentClassDaoImpl.getDb(owner).endTransaction();
      }
   }
}
