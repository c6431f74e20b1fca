package com.belsavia.smasapp.ui.admin.issued

import N.Text
import R.Composer
import androidx.compose.runtime.MutableState
import y.RowScope

/**
 * Row content for the show-more button; the text reads the loading state on each recomposition, so
 * flipping it updates the label.
 */
class ShowMoreLabel(private val isLoading: MutableState<Boolean>) :
    (RowScope, Composer, Int) -> Unit {
    override fun invoke(p1: RowScope, p2: Composer, p3: Int) {
        // Draws unless the changed flags say nothing changed and the composer may skip.
        if (p3 and 81 != 16 || !p2.skipping) {
            Text(
                if (isLoading.value) "Loading…" else "Show more",
                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                p2, 0, 0, 131070,
            )
        } else {
            p2.skipToGroupEnd()
        }
    }
}
