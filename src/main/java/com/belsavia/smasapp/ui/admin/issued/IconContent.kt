package com.belsavia.smasapp.ui.admin.issued

import N.Icon
import R.Composer

/**
 * Icon drawn with no content description.
 */
object IconContent : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        // Skips when nothing has changed and skipping is allowed.
        if (p2 and 11 == 2 && p1.skipping) {
            p1.skipToGroupEnd()
        } else {
            Icon(Y4.B0_2.a(), null, null, 0L, p1, 48, 12)
        }
    }
}
