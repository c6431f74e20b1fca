/*
 * Shows "Saving..." while the caller's flag is true and "Save" otherwise.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
internal fun SaveButtonLabel(isSaving: Boolean) = Text(if (isSaving) "Saving..." else "Save")
