package com.belsavia.smasapp

import androidx.compose.runtime.Composable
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
) : @Composable (Function2<Composer, Int, Unit>) -> Unit {
    @Composable
    override fun invoke(inner: Function2<Composer) {
        var `$dirty` = `$changed`
        if (`$changed` and 0xe == 0) {
            `$dirty` = `$dirty` or (if (`$composer`.changedInstance(inner)) 0x4 else 0x2)
        }
        `$composer`.skipToGroupEnd()
    }
}
