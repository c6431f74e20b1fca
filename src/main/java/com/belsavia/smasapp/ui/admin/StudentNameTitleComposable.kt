/*
 * Renders a student's username with an "@" prefix as a small label in the primary color.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

class StudentNameTitleComposable(
    private val student: app.dto.Student
) {
    @Composable
    operator fun invoke() {
        // With maxLines 1 and an ellipsis, a long username is cut off at the end of the line
        // instead of wrapping; the padding adds 8dp on each side and 3dp above and below.
        Text(
            "@" +
                    this.student.username,
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 3.dp),
            style = MaterialTheme.typography.labelSmall,
            color = MaterialTheme.colorScheme.primary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}
