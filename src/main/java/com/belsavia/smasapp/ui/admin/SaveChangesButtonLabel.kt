/*
 * Builds button row content whose text reads Saving... while isSaving is true and Save Changes
 * otherwise.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

fun SaveChangesButtonLabel(isSaving: Boolean): @Composable RowScope.() -> Unit = {
    Text(
        text = if (isSaving) "Saving..." else "Save Changes"
    )
}
