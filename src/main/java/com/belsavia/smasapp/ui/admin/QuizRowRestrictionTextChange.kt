/*
 * Text-change callback that stores each restriction edit in shared state as raw, unvalidated text.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class QuizRowRestrictionTextChange(
    private val restrictionText: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(it: String) { restrictionText.value = it }
}
