/*
 * Holds the label, selected flag, click callback and modifier, and passes them unchanged and in
 * order to SelectableLabel when invoked from a composition.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composable
import kotlin.Function0

internal class SelectableLabelLambda(
    private val label: String,
    private val selected: Boolean,
    private val onClick: Function0<Unit>,
    private val modifier: Modifier
) {
    @Composable
    operator fun invoke() {
        SelectableLabel(
            label,
            selected,
            onClick,
            modifier
        )
    }
}
