/*
 * Wraps a department MutableState as a (String) -> Unit setter callback.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class DepartmentValueSetter(
    private val department: MutableState<String>
) : (String) -> Unit {
    override fun invoke(it: String) = department::value.set(it)
}
