package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

/**
 * Returns a cancel callback that hides the logout confirmation without calling any logout action.
 */
internal fun DismissLogoutConfirmationOnCancel(showLogoutConfirmation: MutableState<Boolean>) =
    { showLogoutConfirmation.value = false }
