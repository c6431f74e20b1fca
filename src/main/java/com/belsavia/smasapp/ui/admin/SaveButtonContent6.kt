/*
 * Picks the save button's label from the validation flag and the list of changed columns.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

class SaveButtonContent6(
    private val anyInvalid: Boolean,
    private val changed: List<GradebookColumn>
) {
    @Composable
    operator fun invoke(button: RowScope) {
        // Invalid scores win over changes: with anyInvalid true it reads "Fix red scores" even
        // with edits; three valid changes give "Save 3", none give "Save".
        val text = if (anyInvalid) {
            "Fix red scores"
        } else if (changed.isEmpty()) {
            "Save"
        } else {
            "Save ${changed.size}"
        }
        Text(text)
    }
}
