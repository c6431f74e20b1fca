/*
 * Composable content that draws a list of tool counts, captured when the wrapper is built, with
 * showPieLegend.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.dto.ToolCount
import kotlin.jvm.functions.Function2

class ToolCountsContent(
    private val counts: List<ToolCount>,
    private val changed: Int,
) : @Composable () -> Unit {
    @Composable override fun invoke() { showPieLegend(counts = counts) }
}
