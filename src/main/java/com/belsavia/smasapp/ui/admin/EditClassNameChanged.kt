/*
 * Stores each typed class name in shared state and clears the edit error, so a stale message goes
 * away on input.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class EditClassNameChanged(
    private val editClassName: MutableState<String>,
    private val editError: MutableState<String?>
) : (String) -> Unit {
    override fun invoke(value: String) {
        editClassName.value = value
        editError.value = null
    }
}
