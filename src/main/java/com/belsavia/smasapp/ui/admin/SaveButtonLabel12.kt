/*
 * Save button content that reads the saving state during composition, showing "Checking…" while it
 * is true and "Save" otherwise.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

private fun SaveButtonLabel12(
    saving: MutableState<Boolean>
): @Composable RowScope.() -> Unit = {
    Text(if (saving.value) "Checking…" else "Save")
}
