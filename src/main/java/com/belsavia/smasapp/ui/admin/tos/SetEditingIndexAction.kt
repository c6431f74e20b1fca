/*
 * A function object that, when invoked, makes the given index the one being edited in the shared
 * state.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState

/**
 * Lambda for setting the editing index.
 */
private class SetEditingIndexAction(
    private val index: Int,
    private val editingIndex: MutableState<Int?>
) : () -> Unit {
    override fun invoke() {
        editingIndex.value = index
    }
}
