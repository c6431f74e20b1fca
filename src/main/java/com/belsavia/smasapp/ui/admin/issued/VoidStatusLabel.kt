package com.belsavia.smasapp.ui.admin.issued

import N.Text
import d0.Modifier
import R.Composer

/**
 * Status text for a document: VOID or VALID, drawn in the given colour.
 */
class VoidStatusLabel(private val isVoid: Boolean, private val color: Long) :
    (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        // Skips only when the changed flags mark nothing as changed and the composer allows
        // skipping.
        if (p2 and 11 == 2 && p1.skipping) {
            p1.skipToGroupEnd()
        } else {
            Text(
                if (isVoid) "VOID" else "VALID",
                androidx.compose.foundation.layout.a_2.n(Modifier, 8, 3),
                color,
                Y4.q6_2.c(10),
                null,
                K0.FontWeight.C,
                null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                p1, 199728, 0, 131024,
            )
        }
    }
}
