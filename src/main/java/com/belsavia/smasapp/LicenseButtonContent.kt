package com.belsavia.smasapp

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

object LicenseButtonContent : Lambda<Unit>(3), Function3<ButtonScope, Composer, Int, Unit> {
    override fun invoke(scope: ButtonScope, composer: Composer, changedBits: Int) {
        // The button content skips recomposition when its inputs are unchanged and skipping is
        // allowed, since the label is constant.
        if ((changedBits and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            TextKt.Text("I Already Have a License", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
        }
    }
}
