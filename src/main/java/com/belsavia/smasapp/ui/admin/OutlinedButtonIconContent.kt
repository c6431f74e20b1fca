package com.belsavia.smasapp.ui.admin

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer

/**
 * Leading icon for an outlined button, sized 16dp and drawn without a content description, so
 * screen readers skip it.
 */
private object OutlinedButtonIconContent : (RowScope, Composer?, Int) -> Unit {
    override fun invoke(rowScope: RowScope, composer: Composer?, changed: Int) {
        // 16dp icon without a content description.
        N.V2_2.a(
            Icons.Default.Refresh,
            null,
            androidx.compose.foundation.layout.c_2.o(d0.n_2.a, 16f),
            0L,
            composer,
            432,
            8
        )
    }
}
