/*
 * Renders a card for a retake update held in retakeApprovedMessage: a rounded row with a lettered
 * badge, a title, the message body and an OK button. The accent colour follows the current theme,
 * and the body leaves out the message's first line. Pressing OK writes null into the shared
 * message state, which is the only change the card makes to it.
 */
package com.belsavia.smasapp

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.belsavia.smasapp.ui.theme.ThemeColors

class RetakeStatusCard(
    private val retakeApprovedMessage: MutableState<String?>
) {
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        val currentTheme = getLocalQmsTheme().current
        // Sunrise uses the theme's primary colour, FocusBlue one fixed colour, and every other
        // theme another fixed colour.
        val accent = when (currentTheme) {
            Theme.Sunrise -> ThemeColors.sunrisePrimary
            Theme.FocusBlue -> Color(0xFF2A85FF)
            else -> Color(0xFF47C9FF)
        }
        // Text after the first line break; the whole message when there is none
        val bodyText = retakeApprovedMessage.value
            ?.substringAfter('\n', retakeApprovedMessage.value.orEmpty())
            .orEmpty()
        // Fills the available space and pins the card to the top, inset 16dp at the sides and 24dp
        // at the top and bottom.
        Box(
            modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp, vertical = 24.dp),
            contentAlignment = Alignment.TopCenter,
        ) {
            // Clip comes before background so the surface fill takes the 24dp rounded shape, the
            // border is drawn on the same shape at 60% accent alpha, and padding comes last so it
            // insets only the content.
            Row(
                modifier = Modifier.fillMaxWidth()
                    .clip(RoundedCornerShape(24.dp))
                    .background(MaterialTheme.colorScheme.surface)
                    .border(
                        width = 2.dp,
                        color = accent.copy(alpha = 0.6f),
                        shape = RoundedCornerShape(24.dp),
                    )
                    .padding(horizontal = 18.dp, vertical = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(14.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A 48dp badge with a faint 14% accent tint that holds the letter R.
                Box(
                    modifier = Modifier.size(48.dp)
                        .clip(RoundedCornerShape(16.dp))
                        .background(accent.copy(alpha = 0.14f)),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        text = "R",
                        style = MaterialTheme.typography.titleLarge,
                        fontWeight = FontWeight.Bold,
                        color = accent
                    )
                }

                // weight(1f) gives this column the width left over after the badge and the OK
                // button, so a long body wraps instead of pushing the button out.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(4.dp)
                ) {
                    Text(
                        text = "Retake Update",
                        style = MaterialTheme.typography.titleMedium,
                        fontWeight = FontWeight.Bold,
                        color = accent
                    )
                    Text(
                        text = bodyText,
                        style = MaterialTheme.typography.bodyMedium,
                        color = MaterialTheme.colorScheme.onSurface,
                        textAlign = TextAlign.Start,
                    )
                }

                // Clearing the message is the card's only action; it sets the shared state to null
                // and does not hide anything itself.
                IconButton(onClick = {
                    retakeApprovedMessage.value = null
                }) {
                    Text(text = "OK")
                }
            }
        }
    }
}
