/*
 * Shows the class's students through RandomGroups, passing the name and list unchanged.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.Composable
import app.dto.PickerStudent

@Composable
private fun StudentPickerContent(className: String, students: List<PickerStudent>) {
    RandomGroups(className, students)
}
