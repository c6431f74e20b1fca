/*
 * Builds row-scoped text counting removed students: a list of three gives Removed (3), an empty
 * list Removed (0).
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.dto.EducatorClassStudent

internal fun RemovedCountLabel(removedStudents: List<EducatorClassStudent>): @Composable RowScope.() -> Unit = {
    Text(text = "Removed (${removedStudents.size})")
}
