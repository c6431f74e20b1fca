/*
 * Stateless composable label that always shows the text "Department".
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

private val DepartmentLabel: @Composable (() -> Unit) = {
    Text("Department")
}
