/*
 * Button label that reads "Saving..." while the flag is true and "Save Admin Info" otherwise. The
 * flag is fixed for each instance.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

class SaveButtonLabel11(
    private val isSaving: Boolean,
) {
    @Composable
    operator fun invoke(rowScope: RowScope) {
        Text(if (isSaving) "Saving..." else "Save Admin Info")
    }
}
