/*
 * isSaving is a captured plain Boolean, so the label changes only when a new lambda is built.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

fun SaveBackupButtonLabel(
    isSaving: Boolean
): @Composable RowScope.() -> Unit = {
    Text(if (isSaving) "Saving..." else "Save Backup Settings")
}
