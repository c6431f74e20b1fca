/*
 * Callable that writes each string it receives into the draft filter state.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class DraftFilterSetter(
    private val draftVisibleFilter: MutableState<String>
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        draftVisibleFilter.value = it
    }
}
