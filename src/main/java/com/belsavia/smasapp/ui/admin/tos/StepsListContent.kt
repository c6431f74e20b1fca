/*
 * Renders a titled, numbered list of exam-building steps inside a padded column, keeping the order
 * in which the step texts are given.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.belsavia.smasapp.ui.admin.AdminColors

private class StepsListContent(
    private val steps: List<String>
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // 16dp padding surrounds the list, and 8dp spacing separates the title from each step row.
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Text(
                text = "How to build this exam",
                color = AdminColors.textColor(),
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleSmall
            )
            // forEachIndexed yields zero-based indices, so index + 1 numbers the steps from 1; an
            // empty steps list leaves only the title.
            steps.forEachIndexed { index, step ->
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // The number uses the theme's primary color so it stands apart from the step
                    // text, which uses the admin text color.
                    Text(
                        text = "${index + 1}.",
                        color = MaterialTheme.colorScheme.primary,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.bodySmall
                    )
                    Text(
                        text = step,
                        color = AdminColors.textColor(),
                        style = MaterialTheme.typography.bodySmall
                    )
                }
            }
        }
    }
}
