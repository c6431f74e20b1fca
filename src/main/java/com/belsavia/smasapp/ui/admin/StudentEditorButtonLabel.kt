package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Button text; a save in progress wins over the mode, showing "Saving..." in both create and edit.
 */
private class StudentEditorButtonLabel(
    private val isSaving: Boolean,
    private val isCreateMode: Boolean
) : @Composable RowScope.() -> Unit {
    @Composable
    override fun invoke(buttonScope: RowScope) {
        Text(if (isSaving) "Saving..." else if (isCreateMode) "Create" else "Save")
    }
}
