/*
 * Text-change callback that stores each new classmate search string in shared state as given, with
 * no trimming.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

internal class ClassmateSearchChanged(
    private val classmateSearch: MutableState<String>
) : (String) -> Unit {
    override fun invoke(
        nextValue: String
    ) {
        classmateSearch.value = nextValue
    }
}
