/*
 * Builds the card shown after a practice session. It has a bold title, an optional info line and a
 * row of three labelled counts, followed by optional accuracy and XP lines and a closing note.
 * Figures come from the session response, colors come from the palette, and the XP amount is
 * passed in separately. The card is used as a composable lambda that receives a column scope.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.dto.StudentPracticeSessionResponse

class PracticeCompleteCard(
    private val visuals: AppPalette,
    private val session: StudentPracticeSessionResponse,
    private val xpEarned: Int
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(p1: ColumnScope) {
        Column(
                                modifier = Modifier
                                    .padding(20.dp)
                                    .fillMaxWidth(),
                                verticalArrangement = Arrangement.spacedBy(8.dp)
                            ) {
                                Text("Practice Complete", color = visuals.h(), fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleLarge)
                                // The two info values are joined with a bullet, for example "A •
                                // B". When both are null the string is empty and the line is
                                // skipped. An empty first value still yields " • B", which is not
                                // blank and is shown.
                                val info = listOfNotNull(session.d(), session.l()).joinToString(" • ")
                                if (info.isNotBlank()) Text(info, color = visuals.i(), style = MaterialTheme.typography.bodyMedium)
                                Spacer(Modifier.height(8.dp))
                                Row(horizontalArrangement = Arrangement.spacedBy(24.dp), verticalAlignment = Alignment.CenterVertically) {
                                    // A null count shows as 0 instead of being hidden, so the
                                    // Correct, Incorrect and Total columns always appear.
                                    LabeledText(visuals, "Correct", (session.c() ?: 0).toString())
                                    LabeledText(visuals, "Incorrect", (session.e() ?: 0).toString())
                                    LabeledText(visuals, "Total", (session.b() ?: 0).toString())
                                }
                                Spacer(Modifier.height(4.dp))
                                session.a()?.let { acc ->
                                    Text("${acc.toDouble()}% accuracy", color = visuals.a(), fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleMedium)
                                }
                                // For zero or negative XP, both this spacer and the line are
                                // skipped, so the layout leaves no gap.
                                if (xpEarned > 0) {
                                    Spacer(Modifier.height(4.dp))
                                    Text("+${xpEarned} XP earned", color = visuals.a(), fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleMedium)
                                }
                                Spacer(Modifier.height(4.dp))
                                // The note is always shown, whatever the counts or XP.
                                Text("Daily Practice does not affect your official grades.", color = visuals.j(), textAlign = TextAlign.Center, style = MaterialTheme.typography.labelSmall)
                            }
    }
}
