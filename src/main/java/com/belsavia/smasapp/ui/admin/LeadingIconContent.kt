package com.belsavia.smasapp.ui.admin

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

/**
 * Leading icon with no content description, so screen readers ignore it as decoration.
 */
object LeadingIconContent : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(
        p1: Any?,
        p2: Any?
    ): Any? {
        val `$composer` = p1 as Composer
        if ((((p2 as Number).toInt() and 0x0000000b) != 2) || !`$composer`.skipping) {
            Icon(
                imageVector = Icons.Default.MoreVert,
                contentDescription = null,
            )
        } else {
            `$composer`.skipToGroupEnd()
        }
        return Unit
    }
}
