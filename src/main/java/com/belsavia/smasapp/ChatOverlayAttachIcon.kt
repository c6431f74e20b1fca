/*
 * Draws the attach-file button glyph as a reusable composable lambda, using the Material
 * attach-file icon tinted with the primary colour of the scheme it was built with.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.Composable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AttachFile
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.functions.Function2

internal class ChatOverlayAttachIcon(
    private val colors: ColorScheme
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The content description is what screen readers announce, and the tint is read from the
        // stored scheme each time this recomposes.
        Icon(
            imageVector = Icons.Default.AttachFile,
            contentDescription = "Attach file",
            tint = colors.primary
        )
    }
}
