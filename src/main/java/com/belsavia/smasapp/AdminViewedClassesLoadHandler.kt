/*
 * Starts, for each username passed in, a coroutine that runs a new AdminStudentClassesLoader
 * against the shared loading flag and class-list state, and returns without waiting for it.
 */
package com.belsavia.smasapp

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.runtime.MutableState

internal class AdminViewedClassesLoadHandler(
    private val coroutineScope: CoroutineScope,
    private val isLoadingAdminViewedStudentClasses: MutableState<Boolean>,
    private val adminViewedStudentClasses: MutableState<List<AdminViewedClassItem>>
) : (String) -> Unit {
    override fun invoke(username: String) {
        // Calls for different usernames can overlap, and they all share the same two state
        // objects.
        coroutineScope.launch {
            AdminStudentClassesLoader(
                username = username,
                isLoadingAdminViewedStudentClasses = isLoadingAdminViewedStudentClasses,
                adminViewedStudentClasses = adminViewedStudentClasses
            ).invoke()
        }
    }
}
