/*
 * Stores the arguments for PracticeStatTile and passes them on unchanged when invoked as a
 * composable. One stat tile can then be handed around as a callable that takes no arguments.
 */
package com.belsavia.smasapp.ui.student.practice

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class PracticeStatTileLambda(
    private val icon: n0.f_2,
    private val value: String,
    private val label: String,
    private val accent: Long,
    private val background: Long,
    private val modifier: Modifier,
) {
    @Composable
    operator fun invoke() {
        PracticeStatTile(
            icon = icon,
            value = value,
            label = label,
            accent = accent,
            background = background,
            modifier = modifier,
        )
    }
}
