package com.belsavia.smasapp.ui.admin.issued

import N.Icon
import R.Composer
import com.belsavia.smasapp.ui.admin.AdminColors

/**
 * Refresh icon with a tint taken from AdminColors on each composition.
 */
object RefreshIconButton : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        // Skips when the changed flags show no change and the composer allows skipping.
        if (p2 and 11 == 2 && p1.skipping) {
            p1.skipToGroupEnd()
        } else {
            Icon(Y4.v0_2.a(), "Refresh", null, AdminColors.iconTint(p1), p1, 48, 4)
        }
    }
}
