/*
 * Opens the student list for one class: closes the menu, selects the class and clears the old
 * error, then launches LoadStudentsTask to fill in the loading flag, the list and the error.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import app.dto.EducatorClassStudent
import com.belsavia.smasapp.data.model.StudentClassSummary
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A dedicated object responsible for handling the 'viewStudents' action.
 */
class ViewStudentsAction(
    private val item: StudentClassSummary,
    private val scope: CoroutineScope,
    private val menuExpanded: MutableState<Boolean>,
    private val selectedClass: MutableState<StudentClassSummary?>,
    private val studentsError: MutableState<String?>,
    private val studentsLoading: MutableState<Boolean>,
    private val classStudents: MutableState<List<EducatorClassStudent>>,
) {
    operator fun invoke() {
        menuExpanded.value = false
        selectedClass.value = item
        // Cleared before the launch because LoadStudentsTask only sets the error on failure, so an
        // old message would otherwise stay after a successful load.
        studentsError.value = null
        scope.launch {
            LoadStudentsTask(item, studentsLoading, classStudents, studentsError).run()
        }
    }
}
