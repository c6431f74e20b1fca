/*
 * A callback that leaves the current class: it clears the selected class, the loaded students,
 * their error and the search text, so none of them carry over to the next class.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import app.dto.AdminSubjectGradebookStudentRow

private class ResetClassSelectionAction(
    private val selectedClass: MutableState<String?>,
    private val selectedTab: MutableState<String>,
    private val classStudents: MutableState<List<AdminSubjectGradebookStudentRow>>,
    private val studentsError: MutableState<String?>,
    private val studentSearchQuery: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        selectedClass.value = null
        // The tab goes back to "Posts" instead of keeping the tab of the class just left.
        selectedTab.value = "Posts"
        classStudents.value = emptyList()
        studentsError.value = null
        studentSearchQuery.value = ""
    }
}
