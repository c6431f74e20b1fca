package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

/**
 * Recompose lambda that calls ResultCardContent again with the captured arguments.
 */
internal fun ResultCard(
    label: String,
    result: GradebookGroupResult,
    modifier: Modifier,
    changed: Int,
    default: Int,
): @Composable () -> Unit = {
    // Bit 1 forces the call; updateChangedFlags adjusts the captured flags.
    ResultCardContent(label, result, modifier, p1, updateChangedFlags(changed or 1), default)
}
