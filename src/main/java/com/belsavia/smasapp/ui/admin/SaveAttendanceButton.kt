/*
 * Chooses the attendance save label from the read-only flag and the saving state.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

    @Composable
    private fun RowScope.SaveAttendanceButton(attendanceReadOnly: Boolean, isSaving: MutableState<Boolean>) {
        // Read-only takes priority, so when both flags are true the holiday text shows. Reading
        // isSaving.value here makes the label recompose whenever saving changes.
        Text(
            if (attendanceReadOnly) {
                "Holiday — attendance not required"
            } else if (isSaving.value) {
                "Saving..."
            } else {
                "Save Attendance"
            }
        )
    }
