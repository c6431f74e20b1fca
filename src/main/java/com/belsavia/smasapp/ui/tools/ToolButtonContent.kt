/*
 * Composable content that renders one ToggleButton from its captured label, selection, enabled
 * flag and click action.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2

class ToolButtonContent(
    val label: String,
    val selected: Boolean,
    val enabled: Boolean,
    val onClick: Function0<Unit>,
    val changedFlags: Int,
    val defaults: Int,
) : @Composable () -> Unit {
    /**
     * Arguments go by position with defaults last, so their order must match ToggleButton's
     * parameters.
     */
    @Composable override fun invoke() = ToggleButton(
        this.label,
        this.selected,
        this.enabled,
        this.onClick,
        this.defaults)
}
