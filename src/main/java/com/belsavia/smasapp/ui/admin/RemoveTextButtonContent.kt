package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer

/**
 * Button row content that only renders the "Remove" label; the row scope is unused.
 */
private object RemoveTextButtonContent : (RowScope, Composer?, Int) -> Unit {
    override fun invoke(rowScope: RowScope, composer: Composer?, changed: Int) {
        N.O6_2.b(
            "Remove",
            null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
            composer, 6, 0, 131070
        )
    }
}
