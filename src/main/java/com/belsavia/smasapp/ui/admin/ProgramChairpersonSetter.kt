/*
 * A callback that writes each new chairperson text into the shared programChairperson state,
 * replacing the old value.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class ProgramChairpersonSetter(
    private val programChairperson: MutableState<String>,
) : (String) -> Unit {

    override fun invoke(chair: String) {
        programChairperson.value = chair
    }
}
