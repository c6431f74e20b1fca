package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composer

/**
 * Plain text content for the move-to-bin button.
 */
internal object MoveToBinButton : (y.j0_2, Composer, Int) -> Unit {

    override fun invoke(scope: y.j0_2, composer: Composer, changed: Int) {
        N.O6_2.b(
            "Move to Bin",
            null,
            0L,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composer,
            6,
            0,
            131070
        )
    }
}
