/*
 * Toggle label naming the opposite of the participant's current state: "Unmute" in
 * UnmuteLabelColor when muted, otherwise "Mute" in MuteLabelColor.
 */
package com.belsavia.smasapp.ui.live

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.dto.LiveSessionParticipantItem

@Composable
fun RowScope.MuteToggleButtonContent(person: LiveSessionParticipantItem) {
    Text(if (person.muted) "Unmute" else "Mute", color = if (person.muted) UnmuteLabelColor else MuteLabelColor)
}
