/*
 * Reconciles the selected class and the join form with each new class list. A selection that is no
 * longer in the list is cleared, and an empty list opens the join form.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import app.dto.ClassSummary

@Composable
fun ClassSelectionEffect(
    classRecords: List<ClassSummary>,
    selectedClassId: MutableState<String?>,
    showJoinForm: MutableState<Boolean>
) {
    LaunchedEffect(classRecords) {
        if (selectedClassId.value != null && classRecords.none { it.classId == selectedClassId.value }) {
            selectedClassId.value = null
        }
        // The join form is only ever opened here, never closed.
        if (classRecords.isEmpty()) {
            showJoinForm.value = true
        }
    }
}
