/*
 * Click action for a class item that selects that class and switches to the Posts tab. It also
 * clears the previous class's student list, error and search query, so nothing from the old class
 * stays on screen.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.ClassInfo
import androidx.compose.runtime.MutableState

private class SelectClassAndResetState(
    private val item: ClassInfo,
    private val selectedClass: MutableState<ClassInfo?>,
    private val selectedTab: MutableState<String>,
    private val classStudents: MutableState<List<StudentSummary>>,
    private val studentsError: MutableState<String?>,
    private val studentSearchQuery: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        selectedClass.value = item
        selectedTab.value = "Posts"
        classStudents.value = emptyList()
        studentsError.value = null
        studentSearchQuery.value = ""
    }
}
