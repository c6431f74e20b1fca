/*
 * Produces the label for the admin credentials save button, which switches to "Saving..." while a
 * save is in progress.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

fun SaveButtonText(isSaving: Boolean): @Composable RowScope.() -> Unit = {
    Text(if (isSaving) "Saving..." else "Save Admin Credentials")
}
