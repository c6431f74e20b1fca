/*
 * Callback that sets the shared filter state to "links", which recomposes its readers.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

class SetLinksFilterAction(
    private val selectedFilter: MutableState<String>
) : Function0<Unit> {
    override fun invoke() {
        selectedFilter.value = "links"
    }
}
