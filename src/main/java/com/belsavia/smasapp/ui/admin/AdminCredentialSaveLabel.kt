/*
 * Builds a button label that reads Saving... while a save is running and Save Admin Credentials
 * otherwise.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal fun adminCredentialSaveLabel(isSaving: Boolean): @Composable RowScope.() -> Unit =
    { Text(if (isSaving) "Saving..." else "Save Admin Credentials") }
