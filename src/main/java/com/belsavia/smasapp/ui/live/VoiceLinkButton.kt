/*
 * Draws the inline label for a session's voice link: an icon followed by text, both in one dark
 * colour. When domain is null the text invites adding a link. This matches OpenDomainAction, where
 * a null domain starts link editing rather than opening a URL.
 */
package com.belsavia.smasapp.ui.live

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import icons.voiceLinkIcon

class VoiceLinkButton(private val domain: String?) {

    @Composable
    operator fun invoke() {
        // Shared by the icon and the text so both stay the same shade; it is the same value as the
        // own-message bubble fill in ParticipantItem.
        val linkColor = Color(0xFF3B2A7A)

        Row(
            modifier = Modifier.padding(horizontal = 9.dp, vertical = 3.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The content description is null, so screen readers rely on the text placed beside
            // the icon.
            Icon(
                voiceLinkIcon(),
                null,
                Modifier.size(14.dp),
                linkColor,
            )
            Spacer(modifier = Modifier.width(4.dp))
            // A null domain falls back to the "Add voice link" prompt; otherwise the domain string
            // is shown as given.
            Text(
                text = domain ?: "Add voice link",
                color = linkColor,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.labelMedium,
            )
        }
    }
}
