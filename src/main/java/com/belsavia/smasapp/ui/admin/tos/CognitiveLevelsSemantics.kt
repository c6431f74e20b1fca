/*
 * Builds an accessibility content description that lists each cognitive level's share as a whole
 * percentage, or a fixed message when there are no shares.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import kotlin.math.roundToInt

private class CognitiveLevelsSemantics(private val shares: List<Float>) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // Shares are fractions paired by position with tosBloomLevelNames(), so a share of 0.254
        // at index 0 reads as the first name followed by "25%".
        receiver.contentDescription =
            if (shares.isEmpty()) {
                "No cognitive levels set"
            } else {
                "Cognitive levels: ${shares.mapIndexed { i, share -> "${tosBloomLevelNames()[i]} ${(share * 100).roundToInt()}%" }.joinToString(", ")}"
            }
    }
}
