package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import app.dto.Student

/** Loads the results of the student currently selected for viewing, if that student has a username. */
private fun LoadStudentResultsEffect(
    onLoadStudentResults: (String) -> Unit,
    selectedStudentForView: MutableState<Student?>
): suspend CoroutineScope.() -> Unit = {
    selectedStudentForView.value?.username?.let { username ->
        onLoadStudentResults(username)
    }
}
