package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function3

private class CancelButtonContent4 : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(
        scope: RowScope,
        composer: Composer,
        changed: Int,
    ) {
        // Skips when the changed bits show nothing new and the composer permits skipping.
        if (changed and 0b01010001 == 0b00010000 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            Text(text = "Cancel")
        }
    }
}
