package com.belsavia.smasapp

import kotlin.jvm.internal.Lambda

class NoClassmateMatchItem(
    private val classmateSearch: R.Z_2
) : Lambda<Unit>(3), Function3<androidx.compose.foundation.lazy.a_2, R.o_2, Int, Unit> {
    /**
     * Shows an empty-results message that quotes the current classmate search text.
     */
    override fun invoke(item: androidx.compose.foundation.lazy.a_2, composer: R.o_2, changed: Int) {
        if ((changed and 81) == 16 && composer.E()) {
            composer.R()
        } else {
            // Reads the state value each time, so the message follows the search text as it
            // changes.
            StudentScreens.EmptyListMessage("No classmate matches \"" + (classmateSearch.value as String) + "\".", composer, 0)
        }
    }
}
