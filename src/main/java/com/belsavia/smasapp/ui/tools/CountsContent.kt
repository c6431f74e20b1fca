/*
 * Content slot that draws the given tool counts as a BarChart and keeps no state of its own.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.Composable
import app.dto.ToolCount

class CountsContent(private val counts: List<ToolCount>) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        BarChart(
            counts
        )
    }
}
