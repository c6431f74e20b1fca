/*
 * Builds a button label lambda that shows "Save Anyway" when isUpdate is true and "Create Anyway"
 * otherwise.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

private fun SaveAnywayButtonLabel(
    isUpdate: Boolean,
): @Composable RowScope.() -> Unit = {
    Text(if (isUpdate) "Save Anyway" else "Create Anyway")
}
