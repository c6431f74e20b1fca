/*
 * Function object that stores the typed class name and clears any error, since the input has
 * changed.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class SetCreateClassNameAction(
    private val createClassName: MutableState<String>,
    private val createError: MutableState<String?>
) : (String) -> Unit {
    override fun invoke(name: String) {
        createClassName.value = name
        createError.value = null
    }
}
