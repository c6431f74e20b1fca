/*
 * Shows the schedule screen for the logged-in student, with a back action tied to currentScreen.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.dto.StudentData

@Composable
fun StudentPickerPage(
    currentScreen: MutableState<Screen?>,
    loggedInStudent: MutableState<StudentData?>,
) {
    val student = loggedInStudent.value
    // Kept across recompositions and rebuilt only when currentScreen changes.
    val onBack = remember(currentScreen) { NavigateToDashboardAction3(currentScreen) }

    scheduleScreen(
        studentId = student?.username ?: "",
        onBack = onBack,
    )
}
