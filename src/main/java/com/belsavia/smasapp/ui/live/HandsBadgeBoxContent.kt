/*
 * Shows a bold hands label whose badge appears only when some participant in hands has a raised
 * hand.
 */
package com.belsavia.smasapp.ui.live

import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import app.dto.Participant

@Composable
private fun HandsBadgeBoxContent(hands: List<Participant>) {
    BadgedBox(
        badge = { RaisedHandBadgeContent(hands) },
    ) {
        Text("👋 Hands", fontWeight = FontWeight.Bold)
    }
}
