/*
 * Click handler for an options control. It opens the menu, unless there are no options and a
 * fallback callback is given.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class OpenOptionsMenuAction(
    private val options: List<String>,
    private val onEmptyOptionsClick: (() -> Unit)?,
    private val expanded: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // When options exist, or when no fallback is set, the menu opens even if the list is
        // empty.
        if (options.isEmpty() && onEmptyOptionsClick != null) {
            onEmptyOptionsClick.invoke()
        } else {
            expanded.value = true
        }
    }
}
