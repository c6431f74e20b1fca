package com.belsavia.smasapp

import com.belsavia.smasapp.data.model.StudentClassSummary

private class StudentTodoPendingLoader {
    suspend operator fun invoke(summary: StudentClassSummary): List<StudentDashboardTodoItem> {
        // Loads items for a class summary with an empty string and a null as the fixed second and
        // third arguments.
        return loadStudentClassTodoItems(summary, "", null)
    }
}
