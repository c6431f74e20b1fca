/*
 * A text-change callback that writes each new string straight into the designation state.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class DesignationChangeHandler(private val designation: MutableState<String>) : (String) -> Unit {
    override fun invoke(it: String) { designation.value = it }
}
