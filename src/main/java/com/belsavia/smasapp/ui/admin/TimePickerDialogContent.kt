/*
 * Composable content that shows TimePickerDialog with a starting hour and minute fixed at
 * construction. It forwards the dismiss handler and the hour-and-minute confirm callback
 * unchanged.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable

internal class TimePickerDialogContent(
    private val onDismiss: () -> Unit,
    private val initialHour: Int,
    private val initialMinute: Int,
    private val onConfirm: (Int, Int) -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        TimePickerDialog(
            onDismiss = onDismiss,
            initialHour = initialHour,
            initialMinute = initialMinute,
            onConfirm = onConfirm
        )
    }
}
