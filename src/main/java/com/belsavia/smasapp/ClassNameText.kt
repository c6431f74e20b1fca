/*
 * Builds a row slot that shows a class label on one line, cut off with an ellipsis when too long.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow
import com.belsavia.smasapp.data.model.StudentClassSummary

private fun ClassNameText(
    item: StudentClassSummary
): @Composable RowScope.() -> Unit = {
    Text(
        text = item.class_name
            .ifBlank { item.subject.ifBlank { "Class" } },
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )
}
