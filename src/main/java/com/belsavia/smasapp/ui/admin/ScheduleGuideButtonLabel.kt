package com.belsavia.smasapp.ui.admin

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Lambda

/**
 * Button content with an icon and a one-line label that ellipsizes when the button is too narrow.
 */
object ScheduleGuideButtonLabel : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any? {
        val `$composer` = p2 as Composer
        val `$changed` = (p3 as Number).toInt()
        // For three-argument content lambdas the changed bits sit one slot higher, so 0x51 and 16
        // test the "unchanged" state.
        if ((`$changed` and 0x00000051) != 16 || !`$composer`.skipping) {
            Icon(imageVector = Icons.Default.Info, contentDescription = null, modifier = Modifier.size(16.dp))
            Spacer(Modifier.width(6.dp))
            Text(
                text = "Schedule Guide",
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        } else {
            `$composer`.skipToGroupEnd()
        }
        return Unit
    }
}
