/*
 * Shows how many quizzes a group holds as a bold label in the accent color.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

class GroupCountLabel(
    private val group: AssessmentClassGroup,
    private val accent: Color,
) {
    @Composable
    operator fun invoke() {
        // The text is the size of group.quizzes: for example, three quizzes show "3", and an empty
        // group shows "0".
        Text(
            text = group.quizzes.size.toString(),
            color = accent,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.labelLarge,
            modifier = Modifier.padding(horizontal = 10.dp, vertical = 2.dp),
        )
    }
}
