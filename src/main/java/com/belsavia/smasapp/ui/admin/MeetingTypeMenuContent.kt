/*
 * Fills a dropdown menu with three fixed meeting types. Picking one writes its label into the
 * caller's meetingType state and closes the menu by setting expanded to false.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Composable
@Suppress("AssignedValueIsNeverRead")
fun ColumnScope.MeetingTypeMenuContent(
    meetingTypeDelegate: MutableState<String>,
    expandedDelegate: MutableState<Boolean>,
) {
    for (option in listOf("Lecture", "Laboratory", "Other")) {
        // Each item captures its own option, so tapping "Laboratory" stores exactly that string.
        DropdownMenuItem(
            text = { Text(option) },
            onClick = {
                meetingTypeDelegate.value = option
                expandedDelegate.value = false
            },
        )
    }
}
