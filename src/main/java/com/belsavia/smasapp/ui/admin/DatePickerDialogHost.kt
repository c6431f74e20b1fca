/*
 * Renders one text button whose click runs a DismissDatePicker wrapped around the shared
 * showDatePicker flag, with its label taken from AdminScreenComposables.datePickerButtonContent.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import kotlin.jvm.internal.Lambda

class DatePickerDialogHost(
    private val showDatePicker: MutableState<Boolean>,
) : Function2<Composer?, Int, Unit> {
    @Composable
    override fun invoke(
        `$composer`: Composer?,
        `$changed`: Int
    ) {
        // A keyless remember keeps the first handler for the life of this call site, even if a
        // different state holder is passed later.
        val onDismiss = remember { DismissDatePicker(showDatePicker) }
        TextButton(onClick = onDismiss, content = AdminScreenComposables.datePickerButtonContent)
    }
}
