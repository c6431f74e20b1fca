/*
 * Clears the class filter by setting the shared selection state to null.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

internal class ClearClassFilterAction(
    private val selectedClassFilter: MutableState<String?>
) : Function0<Unit> {

    override fun invoke() {

        selectedClassFilter.value = null
    }
}
