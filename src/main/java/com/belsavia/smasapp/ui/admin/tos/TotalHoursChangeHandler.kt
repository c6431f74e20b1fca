package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/**
 * Stores the new total-hours text and clears any previous error.
 */
@Composable
private fun TotalHoursChangeHandler(
    totalHoursText: MutableState<String>,
    totalHoursError: MutableState<String?>,
): (String) -> Unit =
    { newText ->
        totalHoursText.value = newText
        totalHoursError.value = null
    }
