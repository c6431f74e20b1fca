package com.belsavia.smasapp

import app.dto.ClassSummary

class RefreshTodosForClasses(
    private val refreshStudentTodos: suspend (List<ClassSummary>) -> Unit,
    private val loadedClasses: List<ClassSummary>,
) {
    suspend operator fun invoke() {
        refreshStudentTodos(loadedClasses)
    }
}
