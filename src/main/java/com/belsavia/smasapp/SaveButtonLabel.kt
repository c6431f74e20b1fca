package com.belsavia.smasapp

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/**
 * Content of the save text button: shows "Saving..." while [isEditing]
 * is set, otherwise "Save".
 */
class SaveButtonLabel(
    private val isEditing: MutableState<Boolean>
) : @Composable (RowScope) -> Unit {
    /**
     * RowScope is received but not used. The label is only the text itself.
     */
    @Composable
    override fun invoke(scope: RowScope) {
        // The label reads isEditing, so it changes whenever that state changes.
        Text(if (isEditing.value) "Saving..." else "Save")
    }
}
