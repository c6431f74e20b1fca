/*
 * Ends editing by setting the shared editing index state to null.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState

internal class ClearEditingIndexAction2(
    private val editingIndex: MutableState<Int?>
) : Function0<Unit> {
    override fun invoke() {
        editingIndex.value = null
    }
}
