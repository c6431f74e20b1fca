/*
 * Composable label that shows an author's role text in small semibold type with light padding,
 * colored by whether the author is an instructor.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

internal class AuthorRoleLabel(
    private val isInstructorAuthor: Boolean,
    private val authorRole: String,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Instructor authors get the theme's primary color; every other author gets the secondary
        // color.
        val color = if (isInstructorAuthor) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.secondary
        Text(
            text = authorRole,
            modifier = Modifier.padding(horizontal = 7.dp, vertical = 2.dp),
            color = color,
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.labelSmall,
        )
    }
}
