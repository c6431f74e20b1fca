package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

/**
 * Static "Cancel" label for a dialog button row.
 */
object CancelDialogButton2 : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        if (changed and 81 != 16 || !composer.skipping) {
            Text("Cancel")
        } else {
            composer.skipToGroupEnd()
        }
    }
}
