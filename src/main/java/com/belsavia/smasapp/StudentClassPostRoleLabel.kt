/*
 * Draws a post author's role as a small, semibold text label whose color depends on whether the
 * author is an instructor.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

private class StudentClassPostRoleLabel(
    private val feedIsInstructor: Boolean,
    private val feedAuthorRole: String
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Shows the role string as given; instructors get the theme's primary color and everyone
        // else the secondary color, with 6dp horizontal and 1dp vertical padding.
        Text(
            text = feedAuthorRole,
            modifier = Modifier.padding(horizontal = 6.dp, vertical = 1.dp),
            color = if (feedIsInstructor) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.secondary,
            style = MaterialTheme.typography.labelSmall,
            fontWeight = FontWeight.SemiBold
        )
    }
}
