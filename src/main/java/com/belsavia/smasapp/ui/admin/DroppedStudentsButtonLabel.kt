package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import kotlin.jvm.functions.Function3

/**
 * Label of the button that toggles between the class list and the dropped students.
 */
fun DroppedStudentsButtonLabel(
    showDroppedStudents: MutableState<Boolean>,
    droppedStudents: MutableState<List<String>>
): @Composable RowScope.() -> Unit = {
    // The count shows the current list size, for example "Dropped (3)" when three names
    // are listed; an empty list shows "Dropped (0)".
    Text(
        text = if (showDroppedStudents.value) {
            "Back to the class list"
        } else {
            "Dropped (${droppedStudents.value.size})"
        }
    )
}
