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
    // The Compose compiler supplies the composer and changed flags.
    ResultCardContent(label, result, modifier)
}
