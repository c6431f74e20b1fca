/*
 * Picks the dialog title from the mode: create mode gives "Add Student", otherwise "Edit Student".
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun StudentDialogTitle(isCreateMode: Boolean) {
    Text(if (isCreateMode) "Add Student" else "Edit Student")
}
