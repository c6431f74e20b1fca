package com.belsavia.smasapp

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

object EditPostTitleContent : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The fixed title text is redrawn only when recomposition cannot be skipped.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            TextKt.Text("Edit post", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
        }
    }
}
