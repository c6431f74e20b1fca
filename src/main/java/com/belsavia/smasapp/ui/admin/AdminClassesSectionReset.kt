/*
 * Returns the classes section to its starting state: no class selected, the "Posts" tab, no loaded
 * students, no student error and an empty search.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

import com.belsavia.smasapp.data.model.EducatorClassStudent
import com.belsavia.smasapp.data.model.StudentClassSummary

internal class AdminClassesSectionReset(
    private val selectedClass: MutableState<StudentClassSummary?>,
    private val selectedTab: MutableState<String>,
    private val classStudents: MutableState<List<EducatorClassStudent>>,
    private val studentsError: MutableState<String?>,
    private val studentSearchQuery: MutableState<String>
): () -> Unit {

    override fun invoke() {
        selectedClass.value = null
        // The next class opened starts on Posts, not on the last tab viewed.
        selectedTab.value = "Posts"
        classStudents.value = emptyList()
        studentsError.value = null
        studentSearchQuery.value = ""
    }
}
