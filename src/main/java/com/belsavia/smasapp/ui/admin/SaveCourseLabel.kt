/*
 * Returns a label for a RowScope content slot that shows "Saving..." while a save is running and
 * the normal label otherwise.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

private fun SaveCourseLabel(isSaving: Boolean): @Composable RowScope.() -> Unit {
    return {
        Text(
            if (isSaving) "Saving..."
            else "Save Course Settings"
        )
    }
}
