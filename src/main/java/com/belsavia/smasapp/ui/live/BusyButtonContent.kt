package com.belsavia.smasapp.ui.live

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

class BusyButtonContent(
    private val busy: androidx.compose.runtime.State<Boolean>
) : (RowScope, Composer, Int) -> Unit {
    @Composable
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // Content is skipped only when the composer allows skipping and the change flags report
        // the inputs as unchanged.
        if ((changed and 0b101_0001) == 0b001_0000 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The label is read from busy.value here, so it recomposes when the start request
            // toggles busy.
            Text(if (busy.value) "Starting…" else "Go live")
        }
    }
}
