package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

/**
 * Button label that only shows "Confirm"; it skips when the composer reports no change.
 */
object ConfirmButtonLabel : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any? {
        val `$composer` = p2 as Composer
        val `$changed` = (p3 as Number).toInt()
        if ((`$changed` and 0x00000051) != 16 || !`$composer`.skipping) {
            Text(text = "Confirm")
        } else {
            `$composer`.skipToGroupEnd()
        }
        return Unit
    }
}
