/*
 * Sets the open flag to the requested expansion, but keeps it false whenever the class list is
 * empty.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.MutableState
import app.dto.StudentClassSummary

class OpenToggleHandler(private val list: List<StudentClassSummary>, private val open: MutableState<Boolean>) : (Boolean) -> Unit {
    override fun invoke(expanded: Boolean) { open.value = expanded && list.isNotEmpty() }
}
