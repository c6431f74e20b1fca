/*
 * Builds save-button content from two flags fixed at construction: a small spinner while saving,
 * followed by a label that depends on edit mode.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class SaveButtonLambda(
    private val isSaving: Boolean,
    private val isEditMode: Boolean,
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(buttonScope: RowScope) {
        // The spinner comes before the text with 8 dp end padding, so it sits just left of the
        // label in the row.
        if (isSaving) {
            val modifier: Modifier = Modifier.padding(end = 8.dp)
            CircularProgressIndicator(
                modifier = modifier,
                strokeWidth = 2.dp,
            )
        }
        // The label stays visible while saving; for example, with isSaving true and isEditMode
        // false the row shows the spinner, then "Create TOS".
        val text: String =
            if (isEditMode) {
                "Save Changes"
            } else {
                "Create TOS"
            }
        Text(text = text)
    }
}
