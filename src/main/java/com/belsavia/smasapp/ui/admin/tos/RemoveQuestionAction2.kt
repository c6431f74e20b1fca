/*
 * Drops the entry at one position from a list state, then clears the paired check state.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState

private fun <T> remove(questions: MutableState<List<T>>, index: Int, check: MutableState<Int?>) {
    // An out-of-range index matches no entry, so the list comes back unchanged.
    questions.value = questions.value.filterIndexed { i, _ -> i != index }
    check.value = null
}
