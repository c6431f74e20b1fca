/*
 * Binds a suspend refresh callback to one fixed class list, so each suspending invoke passes
 * exactly that list and needs no arguments.
 */
package com.belsavia.smasapp

import com.belsavia.smasapp.data.model.StudentClassSummary

internal class RefreshLoadedClassTodos(
    private val refreshStudentTodos: suspend (List<StudentClassSummary>) -> Unit,
    private val loadedClasses: List<StudentClassSummary>,
) {
    suspend operator fun invoke() = refreshStudentTodos(loadedClasses)
}
