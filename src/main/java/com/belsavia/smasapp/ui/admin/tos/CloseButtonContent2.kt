package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

/**
 * Stateless label for the close button, so a single shared object serves every use.
 */
object CloseButtonContent2 : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(p1: RowScope, p2: Composer, p3: Int) {
        val composer = p2
        val unchanged = p3
        // The mask 81 tests the composer's changed bits for both parameters before allowing a
        // skip.
        if (unchanged and 81 != 16 || !composer.skipping) {
            Text("Close")
        } else {
            composer.skipToGroupEnd()
        }
    }

}
