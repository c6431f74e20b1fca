/*
 * Shows a feed author's role as a small semibold label, tinted with the theme's primary color for
 * instructors and its secondary color otherwise.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

@Composable
fun feedAuthorRoleText(
    feedAuthorRole: String,
    feedIsInstructor: Boolean
) {
    // The role text is shown exactly as given, with small padding around it.
    Text(
        text = feedAuthorRole,
        style = MaterialTheme.typography.labelSmall,
        fontWeight = FontWeight.SemiBold,
        color = if (feedIsInstructor) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.secondary,
        modifier = Modifier.padding(horizontal = 6.dp, vertical = 1.dp)
    )
}
