/*
 * Captures index at construction, so each instance always writes the same value into the shared
 * holder.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState

/**
 * Sets editingIndex to [index].
 */
private class SetEditingIndexAction2(
    private val index: Int,
    private val editingIndex: MutableState<Int>,
) : () -> Unit {
    override fun invoke() {
        editingIndex.value = index
    }
}
