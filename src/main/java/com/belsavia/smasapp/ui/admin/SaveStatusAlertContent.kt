/*
 * Builds the body of a save-result dialog card: a status icon, a title, the message and a
 * full-width OK button in a centered column. The isError flag picks the icon, the title text and a
 * single accent color, which tints the icon and fills the button so the two match. The title and
 * message take their colors from adminThemeInk and adminThemeMuted. OK only calls onDismiss, so
 * closing the dialog is left to that callback.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.VerifiedUser
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * All three values are fixed at construction and are not observable state, so showing another
 * result needs a new instance.
 */
internal class SaveStatusAlertContent(
    private val isError: Boolean,
    private val message: String,
    private val onDismiss: () -> Unit
) {
    // Card content; the card's own scope is not used, the layout is an inner column.
    @Composable
    operator fun invoke(cardScope: ColumnScope) {
        Column(
            modifier = Modifier.padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            val imageVector = if (isError) Icons.Default.Close else Icons.Default.VerifiedUser
            val color = if (isError) Color(4292030255L) else Color(4281236786L)
            Icon(
                imageVector = imageVector,
                contentDescription = null,
                modifier = Modifier.size(48.dp),
                tint = color
            )
            Text(
                text = if (isError) "Save Failed" else "Saved Successfully",
                color = adminThemeInk(),
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleLarge
            )
            // The message is shown as given and centered, so long text wraps under the title.
            Text(
                text = message,
                color = adminThemeMuted(),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyMedium
            )
            // The button's container color repeats the isError choice made for the icon tint
            // above.
            Button(
                onClick = onDismiss,
                modifier = Modifier.fillMaxWidth(),
                colors = ButtonDefaults.buttonColors(
                    containerColor = if (isError) Color(4292030255L) else Color(4281236786L)
                )
            ) {
                Text("OK")
            }
        }
    }

}
