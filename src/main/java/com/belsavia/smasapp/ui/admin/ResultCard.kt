package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

/**
 * Recompose lambda that calls ResultCardContent again with the captured arguments.
 */
internal class ResultCard(
    private val label: String,
    private val result: GradebookGroupResult,
    private val modifier: Modifier,
    private val changed: Int,
    private val default: Int
) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        // Bit 1 forces the call; updateChangedFlags adjusts the captured flags.
        ResultCardContent(label, result, modifier, p1, updateChangedFlags(changed or 1), default)
    }
}
