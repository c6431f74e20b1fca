package com.belsavia.smasapp

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.graphics.Color
import kotlin.jvm.functions.Function3

/**
 * Label content for the Remove button, drawn in the secondary text colour.
 */
internal class ChatOverlayRemoveText(
    private val secondaryText: Long
) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(
        `$this$TextButton`: RowScope, `$composer`: Composer,
        `$changed`: Int
    ) {
        // Skips only when the composer allows it and the change bits show nothing relevant
        // changed; the only input is the constructor colour.
        if (`$changed` and 0x51 == 0x10 && `$composer`.skipping) {
            `$composer`.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -945371650, `$changed`, -1,
                    "com.belsavia.smasapp.ChatOverlay.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MainActivity.kt:27814)"
                )
            }
            Text("Remove", color = Color(secondaryText.toULong()))
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
