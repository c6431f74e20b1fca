package com.belsavia.smasapp.ui.admin

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Applies the "Points" semantics value to the receiver.
 */
object PointsTagSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        D0.v_2.d(p1, "Points")
    }
}
