package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * Button content with a 16 dp icon, a 6 dp gap, then the label.
 */
internal object PrintButton : (y.j0_2, Composer, Int) -> Unit {

    override fun invoke(scope: y.j0_2, composer: Composer, changed: Int) {
        // Skips drawing when the composer allows it and nothing relevant changed.
        if (changed and 81 == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        N.V2_2.a(
            Y4.q0_2.a(),
            null,
            androidx.compose.foundation.layout.c_2.o(Modifier, 16f),
            0L,
            composer,
            432,
            8
        )
        F6.a_2.b(composer, androidx.compose.foundation.layout.c_2.r(Modifier, 6f))
        // The label is kept to one line.
        N.O6_2.b(
            "Print",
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
            1,
            0,
            null,
            null,
            composer,
            6,
            3072,
            122878
        )
    }
}
