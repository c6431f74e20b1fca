package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

/**
 * Restart lambda that re-invokes CounterChip with the captured label, value and dark flag.
 */
internal class ValueLabelContent(
    private val label: String,
    private val value: Int,
    private val dark: Boolean,
    private val changed: Int
) : Lambda<Unit>(2), Function2<Composer?, Int?, Unit> {
    @Composable
    override operator fun invoke(
        p1: Composer?,
        p2: Int?
    ) {
        CounterChip(
            value,
            label,
            dark,
            p1,
            updateChangedFlags(changed or 1)
        )
    }
}
