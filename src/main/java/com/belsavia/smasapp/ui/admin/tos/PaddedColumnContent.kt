/*
 * Wraps the given content in a Row with 12 dp horizontal and 7 dp vertical padding, 5 dp gaps
 * between children, and children centered vertically.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class PaddedColumnContent(
    private val content: @Composable () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val rowModifier = Modifier.padding(horizontal = 12.dp, vertical = 7.dp)
        val rowArrangement = Arrangement.spacedBy(5.dp)
        val rowAlignment = Alignment.CenterVertically
        Row(modifier = rowModifier, horizontalArrangement = rowArrangement, verticalAlignment = rowAlignment) {
            // content takes no RowScope receiver, so it cannot use row-only modifiers such as
            // weight directly.
            content()
        }
    }
}
