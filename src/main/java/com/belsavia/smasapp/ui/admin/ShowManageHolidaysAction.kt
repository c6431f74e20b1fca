/*
 * A callback that sets the shared flag for showing holiday management to true.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class ShowManageHolidaysAction(
    private val showManageHolidays: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() { showManageHolidays.value = true }
}
