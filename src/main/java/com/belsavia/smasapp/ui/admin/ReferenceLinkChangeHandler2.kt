package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

/** Callback that replaces the draft reference link. */
class ReferenceLinkChangeHandler2(
    private val referenceLink: MutableState<String>
) : (String) -> Unit {
    /** Stores the newly edited reference link. */
    override fun invoke(it: String) {
        // Every edit replaces the whole draft string with no trimming or validation.
        referenceLink.value = it
    }
}
