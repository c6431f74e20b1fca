package com.belsavia.smasapp

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

object ClearMessagesDialogContent : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Skips when the composer reports no relevant change in the changed bits; otherwise the
        // fixed dialog text is emitted again.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            TextKt.Text("Clear messages from your view?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
        }
    }
}
