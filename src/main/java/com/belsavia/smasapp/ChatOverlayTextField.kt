package com.belsavia.smasapp

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.unit.sp
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3

/**
 * Decoration box for the message field that lays the placeholder under the inner text field.
 */
internal class ChatOverlayTextField(
    private val colors: ColorScheme,
    private val text: MutableState<String>
) : Function3<Function2<Composer, Int, Unit>, Composer, Int, Unit> {
    override fun invoke(
        inner: Function2<Composer, Int, Unit>, `$composer`: Composer,
        `$changed`: Int
    ) {
        var `$dirty` = `$changed`
        if (`$changed` and 0xe == 0) {
            `$dirty` = `$dirty` or (if (`$composer`.changedInstance(inner)) 0x4 else 0x2)
        }
        // Runs the body unless inner is known unchanged and the composer allows skipping.
        if (`$dirty` and 0x5b != 0x12 || !`$composer`.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1133161214, `$dirty`, -1,
                    "com.belsavia.smasapp.ChatOverlay.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MainActivity.kt:27855)"
                )
            }
            `$composer`.startReplaceableGroup(834862045)
            // The hint appears only while the text is empty and vanishes at the first character.
            if (getText(text).length == 0) Text(
                "Type a message...",
                fontSize = 14.sp,
                color = colors.onSurface.copy(alpha = 0.4f)
            )
            `$composer`.endReplaceableGroup()
            // Only inner's change bits are passed on, because the inner field takes no other
            // parameters.
            inner.invoke(`$composer`, `$dirty` and 0xe)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            `$composer`.skipToGroupEnd()
        }
    }
}
