package com.belsavia.smasapp.ui.admin.issued

import N.Text
import R.Composer

/**
 * Example reason text for the void form.
 */
object GradeCorrectedLabel : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        // The same skip test as the other labels, with the branches swapped.
        if (p2 and 11 != 2 || !p1.skipping) {
            Text(
                "Grade corrected, reprinted.",
                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                p1, 6, 0, 131070,
            )
        } else {
            p1.skipToGroupEnd()
        }
    }
}
