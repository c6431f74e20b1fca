/*
 * Reusable statement that removes the local_student_classes rows of one student, given as its
 * single parameter; it is the filtered counterpart of the statement that empties the whole table.
 */
package com.belsavia.smasapp.data.local;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteStudentClassesByOwnerStatement extends SharedSQLiteStatement {
   final StudentClassDaoImpl owner;

   public DeleteStudentClassesByOwnerStatement(StudentClassDaoImpl owner,
                                               RoomDatabase roomDatabase) {
      super(roomDatabase);
      this.owner = owner;
   }

   @Override
   public String createQuery() {
      return "DELETE FROM local_student_classes WHERE ownerStudentUsername = ?";
   }
}
