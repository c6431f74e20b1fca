/*
 * Draws the error text only while the state holds a message; null draws nothing.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Composable
internal fun TotalHoursErrorText(totalHoursError: MutableState<String?>) =
    totalHoursError.value?.let { Text(it) }
