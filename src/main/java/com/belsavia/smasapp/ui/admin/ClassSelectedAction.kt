/*
 * Click handler for choosing a class from a menu. It closes the menu, records the chosen class and
 * clears the students error, then launches a loader in the given scope that shares the loading,
 * list and error states.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import app.dto.StudentClassSummary
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ClassSelectedAction(
    private val item: StudentClassSummary,
    private val scope: CoroutineScope,
    private val menuExpanded: MutableState<Boolean>,
    private val selectedClass: MutableState<StudentClassSummary?>,
    private val studentsError: MutableState<String?>,
    private val studentsLoading: MutableState<Boolean>,
    private val classStudents: MutableState<List<ClassStudentDto>>,
) : Function0<Unit> {
    override fun invoke() {
        menuExpanded.value = false
        selectedClass.value = item
        // The error is cleared before the launch so an earlier class's failure is not shown while
        // the new load runs.
        studentsError.value = null
        scope.launch(
            block = ClassStudentsLoader(item, studentsLoading, classStudents, studentsError),
        )
    }
}
