/*
 * Renders a CounterChip from the captured values with the dark flag, passing value before label,
 * the reverse of the constructor order.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

internal class ValueLabelContent(
    private val label: String,
    private val value: Int,
    private val dark: Boolean,
    private val changed: Int
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        CounterChip(
            value,
            label,
            dark
        )
    }
}
