package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

/** Updates the full-name field state. */
internal class FullNameChangeHandler(
    /** MutableState receiving full-name changes. */
    private val fullName: MutableState<String>
) : (String) -> Unit {
    /**
     * Each edit replaces the whole field value, with no trimming or checks.
     */
    override fun invoke(it: String) {
        fullName.value = it
    }
}
