/*
 * Text-change callback that stores the new class name and clears any earlier create error, so a
 * stale error disappears once the user edits.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class CreateClassNameUpdater(
    private val createClassName: MutableState<String>,
    private val createError: MutableState<String?>
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // The cast throws ClassCastException if the value is not a String.
        createClassName.value = value as String
        createError.value = null
    }
}
