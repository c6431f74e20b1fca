/*
 * Closes the manage-holidays view by setting its shared visibility flag to false.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

/**
 * Closes the manage-holidays view.
 */
class HideManageHolidaysAction(private val showManageHolidays: MutableState<Boolean>) : () -> Unit {
    override fun invoke() = run { showManageHolidays.value = false }
}
