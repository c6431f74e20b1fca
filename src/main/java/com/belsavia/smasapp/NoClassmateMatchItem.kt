package com.belsavia.smasapp

import androidx.compose.runtime.Composable
import kotlin.jvm.internal.Lambda

class NoClassmateMatchItem(
    private val classmateSearch: R.Z_2
) : @Composable (androidx.compose.foundation.lazy.a_2) -> Unit {
    /**
     * Shows an empty-results message that quotes the current classmate search text.
     */
    @Composable
    override fun invoke(item: androidx.compose.foundation.lazy.a_2) {
        // Reads the state value each time, so the message follows the search text as it
        // changes.
        StudentScreens.EmptyListMessage("No classmate matches \"" + (classmateSearch.value as String) + "\".", composer, 0)
    }
}
