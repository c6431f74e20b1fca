/*
 * Captures a status chip's settings at construction. On each composition it draws a StatusChip
 * from them, passing the Long accent colour as its hex argument.
 */
package com.belsavia.smasapp

import com.belsavia.smasapp.ui.student.classes.StatusChip

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class InfoRow(
    private val label: String,
    private val value: String,
    private val accentColor: Long,
    private val modifier: Modifier,
    private val compact: Boolean,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        StatusChip(
            label = label,
            value = value,
            accentColorHex = accentColor,
            modifier = modifier,
            compact = compact,
        )
    }
}
