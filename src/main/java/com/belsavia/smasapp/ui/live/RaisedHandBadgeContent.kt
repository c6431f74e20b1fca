/*
 * Inside a box, adds a badge holding RaisedHandBadge only when at least one participant's
 * handState equals "raised", and draws nothing otherwise.
 */
package com.belsavia.smasapp.ui.live

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.Badge
import androidx.compose.runtime.Composable
import app.dto.Participant

@Composable
internal fun BoxScope.RaisedHandBadgeContent(hands: List<Participant>) {
    if (hands.any { it.handState == "raised" }) {
        Badge { RaisedHandBadge(hands) }
    }
}
