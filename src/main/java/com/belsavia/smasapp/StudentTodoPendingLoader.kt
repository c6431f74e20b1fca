/*
 * Loads the to-do items for one class summary, passing fixed extra arguments.
 */
package com.belsavia.smasapp

import app.dto.StudentClassSummary

internal class StudentTodoPendingLoader {
    suspend operator fun invoke(summary: StudentClassSummary): List<StudentDashboardTodoItem> {
        return loadStudentClassTodoItems(summary, "", null)
    }
}
