/*
 * Builds a handler that collapses the menu and then calls the clear callback, if one is given.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal fun CollapseAndClearSelectionAction(onClearSelection: (() -> Unit)?, expanded: MutableState<Boolean>): () -> Unit = {
    expanded.value = false
    onClearSelection?.invoke()
}
