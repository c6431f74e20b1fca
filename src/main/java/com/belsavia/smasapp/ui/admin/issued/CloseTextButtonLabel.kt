package com.belsavia.smasapp.ui.admin.issued

import N.Text
import R.Composer
import y.RowScope

/**
 * Label for the close text button.
 */
object CloseTextButtonLabel : (RowScope, Composer, Int) -> Unit {
    override fun invoke(
        p1: RowScope,
        p2: Composer,
        p3: Int
    ) {
        // Draws unless nothing changed and the composer allows skipping.
        if (p3 and 81 != 16 || !p2.skipping) Text(
            "Close",
            null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
            p2, 6, 0, 131070,
        )
        else p2.skipToGroupEnd()
    }
}
