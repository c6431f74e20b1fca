/*
 * Stores each new text value in the employeeId state, replacing the previous value outright.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class EmployeeIdSetter(
    private val employeeId: MutableState<String>,
) : Function1<String, Unit> {

    override operator fun invoke(it: String) {
        employeeId.value = it
    }
}
