package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

/**
 * Row-scoped label; the mask 81 checks the scope and changed bits together.
 */
object CancelButtonLabel14 : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        if (changed and 81 != 16 || !composer.skipping) {
            Text("Cancel")
        } else {
            composer.skipToGroupEnd()
        }
    }
}
