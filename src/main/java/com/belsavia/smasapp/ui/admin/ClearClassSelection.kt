package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

/** Clears the selected class together with its students, error and loading flag. */
private fun ClearClassSelection(
    selectedClass: MutableState<AdminClassSummary?>,
    classStudents: MutableState<List<AdminDashboardUser>>,
    studentsError: MutableState<String?>,
    studentsLoading: MutableState<Boolean>
): () -> Unit = {
    selectedClass.value = null
    classStudents.value = emptyList()
    studentsError.value = null
    studentsLoading.value = false
}
