package com.belsavia.smasapp.ui.admin

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Lambda

/**
 * Small 12.dp clear icon in a muted tint; its content description gives screen readers the
 * action's name.
 */
object ClearSearchButtonContent : Function2<Any?, Any?, Any?> {
    override fun invoke(
        p1: Any?,
        p2: Any?
    ): Any? {
        val `$composer` = p1 as Composer
        if ((((p2 as Number).toInt() and 0x0000000b) != 2) || !`$composer`.skipping) {
            Icon(
                imageVector = Icons.Default.Close,
                contentDescription = "Clear search",
                modifier = Modifier.size(12.dp),
                tint = AdminColors.mutedIconColor(),
            )
        } else {
            `$composer`.skipToGroupEnd()
        }
        return Unit
    }
}
