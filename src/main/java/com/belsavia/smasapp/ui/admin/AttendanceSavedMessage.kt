/*
 * Shows a confirmation after attendance is saved, choosing the wording by whether the save was
 * kept on the device for later sync or completed directly.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal class AttendanceSavedMessage(
    private val savedOffline: Boolean
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Text(buildString {
            append(
                if (savedOffline) {
                    "Attendance has been saved on this device and will sync automatically when an internet connection is available."
                } else {
                    "Attendance has been saved successfully."
                }
            )
        })
    }
}
