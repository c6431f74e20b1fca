/*
 * Dialog body that shows a Material 3 date picker bound to the captured state, so the caller reads
 * the chosen date from that same state object; the column scope is not used.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

class DatePickerDialogLambda(
    private val datePickerState: DatePickerState
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(dialogScope: ColumnScope) {
        DatePicker(state = datePickerState)
    }
}
