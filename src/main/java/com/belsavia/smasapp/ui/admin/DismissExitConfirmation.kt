package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

/**
 * Returns a callback that only hides the exit confirmation and leaves the activity running.
 */
private fun DismissExitConfirmation(showExitConfirmation: MutableState<Boolean>) =
    { showExitConfirmation.value = false }
