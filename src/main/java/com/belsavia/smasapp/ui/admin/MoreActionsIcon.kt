/*
 * Draws the overflow-menu icon for a class row, with an accessibility label that names the class.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import com.belsavia.smasapp.data.model.StudentClassSummary

/**
 * A small Composable responsible ONLY for drawing the "more options" icon.
 */
@Composable
fun MoreActionsIcon(item: StudentClassSummary) {
    // A blank class name falls back to "this class", so screen readers never hear an empty name.
    val contentDescription = "More actions for ${item.class_name.ifBlank { "this class" }}"
    Icon(
        Icons.Default.MoreVert,
        contentDescription = contentDescription
    )
}
