/*
 * Placeholder for an empty post list: a centered column holding a tinted circle, a bold "No posts
 * yet" heading and a muted hint. Its colors come from MaterialTheme and AdminColors, so it follows
 * whichever theme is active.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

@Composable
fun EmptyPostsCard() {
    // Full width with centered children keeps every line in the middle, and spacedBy puts 8dp
    // between each of the three children.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 18.dp, vertical = 26.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Circle filled with the primary color at 10% alpha; its content lambda is empty.
        Surface(
            shape = CircleShape,
            color = MaterialTheme.colorScheme.primary.copy(alpha = 0.10f)
        ) { }
        Text(
            text = "No posts yet",
            color = AdminColors.primaryText(),
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleSmall
        )
        // TextAlign.Center keeps wrapped lines of the hint centered, which horizontalAlignment
        // alone does not do.
        Text(
            text = "Create your first announcement or class update above.",
            color = AdminColors.mutedText(),
            style = MaterialTheme.typography.bodySmall,
            textAlign = TextAlign.Center
        )
    }
}
