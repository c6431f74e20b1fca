package com.belsavia.smasapp.ui.admin.issued

import N.Text
import R.Composer
import y.RowScope

/**
 * Button label that opens the void form, drawn in voidColor.
 */
object VoidDocumentButtonLabel : (RowScope, Composer, Int) -> Unit {
    override fun invoke(
        p1: RowScope,
        p2: Composer,
        p3: Int
    ) {
        // Row-scope content uses mask 81 against 16 to decide whether it can skip.
        if (p3 and 81 != 16 || !p2.skipping) {
            Text(
                "Void this document",
                null, voidColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                p2, 390, 0, 131066,
            )
        } else {
            p2.skipToGroupEnd()
        }
    }
}
