package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

/**
 * Fixed label text, redrawn only when the parent marks it changed.
 */
object StudentCountText : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(
        p1: Any?,
        p2: Any?
    ): Any? {
        val `$composer` = p1 as Composer
        if ((((p2 as Number).toInt() and 0x0000000b) != 2) || !`$composer`.skipping) {
            Text(text = "Count for this student")
        } else {
            `$composer`.skipToGroupEnd()
        }
        return Unit
    }
}
