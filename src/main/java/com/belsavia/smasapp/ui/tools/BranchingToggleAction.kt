package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.MutableState

/**
 * Toggle branching on/off for a question; turning it off clears every
 * answer's destination.
 */
private fun BranchingToggleAction(
    q: FormQuestion,
    branching: MutableState<Boolean>,
): (Boolean) -> Unit = { on ->
        branching.value = on
        if (!on) {
            // This blanks every destination but keeps the entries, so goTo stays the same size.
            for (k in q.goTo.indices) q.goTo[k] = ""
        }
    }
