package com.belsavia.smasapp.ui.admin

import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * Button content with a 16 dp icon, a 6 dp gap, then the label.
 */
internal object PrintButton : (y.j0_2, Composer, Int) -> Unit {

    override fun invoke(scope: y.j0_2, composer: Composer, changed: Int) {
        N.V2_2.a(
            Y4.q0_2.a(),
            null,
            Modifier.size(16.dp),
            0L,
            composer,
            432,
            8
        )
        F6.a_2.b(composer, Modifier.width(6.dp))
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
