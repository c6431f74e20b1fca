/*
 * Stores each selected campus string in the shared campus state, overwriting the previous
 * selection.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class CampusSelectedHandler(
    private val campus: MutableState<String>,
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        campus.value = it
    }
}
