/*
 * Returns the RowScope content for a save button, with the label switching while a save is in
 * progress.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

fun SaveButtonLabel2(isSaving: Boolean): @Composable RowScope.() -> Unit = {
    Text(if (isSaving) "Saving..." else "Save Changes")
}
