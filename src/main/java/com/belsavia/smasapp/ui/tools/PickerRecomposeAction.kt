/*
 * Captures one snapshot of the picker's parameters and renders PickerWheel with them, so the wheel
 * can be passed as no-argument content.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.dto.PickerStudent

internal class PickerRecomposeAction(
    private val pool: List<PickerStudent>,
    private val target: PickerStudent?,
    private val token: Int,
    private val drawing: Boolean,
    private val shown: PickerStudent?,
    private val large: Boolean,
    private val showPhotos: Boolean,
    private val reduced: Boolean,
    private val onTick: () -> Unit,
    private val onRevealed: () -> Unit,
    private val rowHeight: Int,
    private val rollOnly: Boolean
) : @Composable () -> Unit {
    @Composable override fun invoke() = run {
        // The first seven arguments are positional and must follow PickerWheel's parameter order;
        // rowHeight is passed on as rowHeightPx.
        PickerWheel(
            pool,
            target,
            token,
            drawing,
            shown,
            large,
            showPhotos,
            reduced = reduced,
            onTick = onTick,
            onRevealed = onRevealed,
            rowHeightPx = rowHeight,
            rollOnly = rollOnly
        )
    }
}
