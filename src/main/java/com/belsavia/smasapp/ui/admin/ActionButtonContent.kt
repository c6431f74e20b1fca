/*
 * Wraps AdminActionButton as a composable slot. The five constructor values are captured once and
 * forwarded unchanged on every invoke, so each recomposition draws the same button.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable

/** Renders [AdminActionButton] again with the captured arguments. */
class ActionButtonContent(
    private val label: String,
    private val width: Float,
    private val height: Float,
    private val emphasized: Boolean,
    private val stackedPlain: Boolean
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        AdminActionButton(
            label = label,
            width = width,
            height = height,
            emphasized = emphasized,
            stackedPlain = stackedPlain
        )
    }
}
