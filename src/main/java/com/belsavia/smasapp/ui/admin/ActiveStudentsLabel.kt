/*
 * Builds a row-scoped composable label reading "Active" with the student list's size in
 * parentheses.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

/**
 * Three students give "Active (3)", and an empty list gives "Active (0)".
 */
fun ActiveStudentsLabel(students: List<app.dto.ListOption>): @Composable RowScope.() -> Unit = {
    Text("Active (${students.size})")
}
