/*
 * Holds every argument of SummaryRow as a composable function object, so invoking it draws that
 * row again with the same value, label, styling flags and click handler.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function2

class SummaryRowContent(
    private val modifier: Modifier,
    private val value: String,
    private val label: String,
    private val highlight: Boolean,
    private val showDivider: Boolean,
    private val onClick: () -> Unit,
    private val changed: Int,
    private val default: Int,
) : @Composable () -> Unit {

    @Composable

    override fun invoke() {
        // The changed flags get their lowest bit set and pass through updateChangedFlags, while
        // default is passed on unchanged.
        SummaryRow(
            modifier = modifier,
            value = value,
            label = label,
            highlight = highlight,
            showDivider = showDivider,
            onClick = onClick,
            changed = updateChangedFlags(this.changed or 1),
            default = default,
        )
    }
}
