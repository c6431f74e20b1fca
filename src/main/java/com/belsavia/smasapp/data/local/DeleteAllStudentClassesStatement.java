/*
 * Reusable statement that empties local_student_classes with no condition and no parameters, so
 * executing it removes every row whatever its owner.
 */
package com.belsavia.smasapp.data.local;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllStudentClassesStatement extends SharedSQLiteStatement {
   final StudentClassDaoImpl owner;

   public DeleteAllStudentClassesStatement(StudentClassDaoImpl owner, RoomDatabase roomDatabase) {
      super(roomDatabase);
      this.owner = owner;
   }

   @Override
   public String createQuery() {
      return "DELETE FROM local_student_classes";
   }
}
