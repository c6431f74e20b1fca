/*
 * Counts participants whose handState equals exactly "raised" and shows that count as text in a
 * row; an empty list shows 0.
 */
package com.belsavia.smasapp.ui.live

import app.dto.Participant
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
internal fun RowScope.RaisedHandBadge(
    hands: List<Participant>,
) {
    var raisedCount = 0
    for (element in hands) {
        if (element.handState == "raised") raisedCount++
    }
    Text(raisedCount.toString())
}
