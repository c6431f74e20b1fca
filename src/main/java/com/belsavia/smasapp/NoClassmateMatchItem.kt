/*
 * Lazy-list item shown when the classmate search has no match; it quotes the current search text.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

class NoClassmateMatchItem(
    private val classmateSearch: MutableState<String>
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(item: LazyItemScope) {
        // A search for ab reads No classmate matches "ab".
        EmptyClassTabMessage("No classmate matches \"" + classmateSearch.value + "\".")
    }
}
