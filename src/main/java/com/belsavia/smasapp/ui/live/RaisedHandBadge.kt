package com.belsavia.smasapp.ui.live

import model.Participant
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

/**
 * Badge that shows how many participants currently have a raised hand.
 */
internal class RaisedHandBadge(
    private val hands: List<Participant>,
) : Lambda<kotlin.Unit>(3), Function3<RowScope, Composer?, Int, kotlin.Unit> {
    override operator fun invoke(
        p1: RowScope,
        p2: Composer?,
        p3: Int,
    ) {
        if ((p3 and 0x51) != 16 || !p2!!.skipping) {
            var raisedCount = 0
            for (element in hands) {
                // Only an exact "raised" handState counts, so any other value or casing is
                // ignored; an empty list shows 0.
                if (element.handState == "raised") raisedCount++
            }
            Text(raisedCount.toString())
        } else p2.skipToGroupEnd()
    }
}
