package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composer

/**
 * Static "Delete" label; it ignores its changed flags and always renders the same text.
 */
private object DeleteLabelContent : (Composer?, Int) -> Unit {
    override fun invoke(composer: Composer?, changed: Int) {
        N.O6_2.b(
            "Delete",
            null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
            composer, 6, 0, 131070
        )
    }
}
