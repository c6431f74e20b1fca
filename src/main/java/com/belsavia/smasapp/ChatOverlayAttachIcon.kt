package com.belsavia.smasapp

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AttachFile
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.functions.Function2

/**
 * Leading icon for the attach action, tinted with the primary colour.
 */
internal class ChatOverlayAttachIcon(
    private val colors: ColorScheme
) : Function2<Composer, Int, Unit> {
    override fun invoke(`$composer`: Composer, `$changed`: Int) {
        // Bits 0xb carry the changed mask; 0x2 with skipping means the inputs are unchanged, so
        // the icon is not drawn again.
        if (`$changed` and 0xb == 0x2 && `$composer`.skipping) {
            `$composer`.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    38658319, `$changed`, -1,
                    "com.belsavia.smasapp.ChatOverlay.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MainActivity.kt:27833)"
                )
            }
            Icon(
                imageVector = Icons.Default.AttachFile,
                contentDescription = "Attach file",
                tint = colors.primary
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
