package com.belsavia.smasapp.ui.admin.issued

import N.Text
import R.Composer
import androidx.compose.runtime.MutableState
import y.RowScope

/**
 * Submit label that switches to a progress text while saving.
 */
class SubmitButtonLabel(private val saving: MutableState<Boolean>) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(p1: RowScope, p2: Composer, p3: Int) {
        // Draws unless nothing changed and the composer allows skipping.
        if (p3 and 81 != 16 || !p2.skipping) Text(
            if (saving.value) "Voiding…" else "Void document",
            null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
            p2, 0, 0, 131070,
        )
        else p2.skipToGroupEnd()
    }
}
