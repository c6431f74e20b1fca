package com.belsavia.smasapp.ui.admin.tos

import kotlin.jvm.functions.Function3
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

internal class DoneButtonContent : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(buttonScope: RowScope, composer: Composer, changed: Int) {
        // Skips only when the changed mask reports no parameter change and the composer allows
        // skipping; otherwise the label is emitted again.
        if (changed and 0x51 != 16 || !composer.skipping) {
            Text("Done", composer = composer)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
