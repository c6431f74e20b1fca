package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text

/**
 * Button label that switches to a progress text while saving.
 */
private fun SaveCourseLabel(isSaving: Boolean): ItemContent {
    return {
        Text(
            if (isSaving) "Saving..."
            else "Save Course Settings"
        )
    }
}
