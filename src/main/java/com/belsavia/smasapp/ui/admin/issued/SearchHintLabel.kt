package com.belsavia.smasapp.ui.admin.issued

import N.Text
import R.Composer

/**
 * Placeholder text for the search field.
 */
object SearchHintLabel : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        // Skips when the changed flags show no change and the composer allows skipping.
        if (p2 and 11 == 2 && p1.skipping) {
            p1.skipToGroupEnd()
        } else {
            Text(
                "Search number or student",
                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                p1, 6, 0, 131070,
            )
        }
    }
}
