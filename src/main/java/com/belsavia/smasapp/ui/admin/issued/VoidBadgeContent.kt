package com.belsavia.smasapp.ui.admin.issued

import R.Composer
import R.updateChangedFlags

/**
 * Restart lambda that replays VoidStatusBadge with the captured void flag.
 */
class VoidBadgeContent(private val isVoid: Boolean, private val changed: Int) :
    (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        VoidStatusBadge(updateChangedFlags(changed or 1), p1, isVoid)
    }
}
