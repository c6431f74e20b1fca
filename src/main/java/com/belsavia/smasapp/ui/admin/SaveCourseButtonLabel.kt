/*
 * Labels the save button from the edit state: "Add Course" while no course is being edited,
 * "Update Course" once EditCourseAction has set a code.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

internal class SaveCourseButtonLabel(
    private val editingCourseCode: MutableState<String?>,
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        Text(if (editingCourseCode.value == null) "Add Course" else "Update Course")
    }
}
