/*
 * Supplies the label content for a Remove button row: the word "Remove", drawn in the colour built
 * from the packed secondaryText value.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.graphics.Color
import kotlin.jvm.functions.Function3

internal class ChatOverlayRemoveText(
    private val secondaryText: Long
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        // The RowScope receiver is not used, and this text is the only child placed in the row.
        Text("Remove", color = Color(secondaryText.toULong()))
    }
}
