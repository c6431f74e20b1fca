/*
 * Builds a handler that sets the flag to show the clear confirmation.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

    private fun ShowClearConfirmation(showClearConfirmation: MutableState<Boolean>) =
        {
            showClearConfirmation.value = true
        }
