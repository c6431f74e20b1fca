/*
 * Lays out one ToS card: a header row with the title, a metadata line and a trailing badge, then
 * an optional warning and an optional action row. All inputs are fixed at construction and only
 * read here. While isBusy is true, every button it shows is disabled.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.belsavia.smasapp.ui.admin.AdminColors

internal class TosCardContent(
    private val warning: String?,
    private val openLabel: String?,
    private val onUnlink: (() -> Unit)?,
    private val badge: (Composer?, Int) -> Unit,
    private val title: String,
    private val quizId: Int?,
    private val coverageLine: String?,
    private val onOpen: () -> Unit,
    private val isBusy: Boolean
) : (Composer?, Int) -> Unit {
    @Composable
    override fun invoke(p1: Composer?, p2: Int) {
        Column(
            modifier = Modifier.padding(16.dp),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.Top
            ) {
                // Takes all width left beside the badge, so a long title wraps instead of pushing
                // the badge out of the row.
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        text = title,
                        style = MaterialTheme.typography.titleMedium,
                        fontWeight = FontWeight.Bold,
                        color = AdminColors.primaryTextColor()
                    )
                    // Missing parts are dropped before joining. For example, quizId 12 with a null
                    // coverage line gives "Quiz ID 12", both present gives "Quiz ID 12 · " plus
                    // the coverage text, and both null renders an empty Text.
                    Text(
                        text = listOf(quizId?.let { "Quiz ID $it" }, coverageLine).filterNotNull()
                            .joinToString(" · "),
                        style = MaterialTheme.typography.bodySmall,
                        color = AdminColors.secondaryTextColor()
                    )
                }
                // The badge is called with this card's composer and change flags 0, not with the
                // incoming p2.
                badge(p1, 0)
            }
            // The warning is drawn in the theme's error color, and only when a warning string is
            // given.
            if (warning != null) {
                Text(
                    text = warning,
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.error
                )
            }
            // The row is added only if at least one button will be drawn, so a card with neither
            // gets no empty row or extra spacing.
            if (openLabel != null || onUnlink != null) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // openLabel decides whether the button exists and supplies its text, while the
                    // click always goes to onOpen.
                    if (openLabel != null) {
                        Button(
                            onClick = onOpen,
                            enabled = !isBusy
                        ) { Text(openLabel) }
                    }
                    // Fills the remaining width so the unlink button sits at the end
                    Row(modifier = Modifier.weight(1f)) {}
                    if (onUnlink != null) {
                        TextButton(
                            onClick = onUnlink,
                            enabled = !isBusy,
                            content = groupMenuContent.lambda_1
                        )
                    }
                }
            }
        }
    }
}
