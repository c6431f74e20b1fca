/*
 * Renders one date group of class attendance sessions. A bold heading built by formatDate from
 * dateKey comes first. Then one header per session is drawn through showSessionHeader, with
 * palette-coloured dividers between neighbouring sessions. The palette supplies the heading colour
 * and the divider colour.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.dto.StudentClassAttendanceSession

internal class DateSessionsContent (
    private val dateKey: String,
    private val visuals: AppPalette,
    private val sessions: List<StudentClassAttendanceSession>
) {
    @Composable
    operator fun invoke() {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = formatDate(dateKey),
                modifier = Modifier.padding(horizontal = 12.dp, vertical = 9.dp),
                color = visuals.titleColor,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.bodyLarge
            )

            // A divider is drawn only before index 1 onward, so three sessions get two dividers
            // and an empty list shows the heading alone.
            sessions.forEachIndexed { index, session ->
                if (index > 0) {
                    // The palette divider colour is faded to 75% alpha so the separators stay
                    // subtle.
                    HorizontalDivider(
                        thickness = 1.dp,
                        color = visuals.dividerColor.copy(alpha = 0.75f)
                    )
                }

                showSessionHeader (
                    session = session,
                    visuals = visuals
                )
            }
        }
    }
}
