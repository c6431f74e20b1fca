/*
 * Labels the override button "Save Anyway" when isUpdate is true and "Create Anyway" otherwise.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
internal fun RowScope.SaveAnywayLabel(isUpdate: Boolean) {
    Text(if (isUpdate) "Save Anyway" else "Create Anyway")
}
