package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Placeholder text for the holiday/event name input field.
 */
object HolidayNamePlaceholder : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Shown only while the field is empty; the wording marks the name as optional.
        Text("Holiday / Event name (optional)")
    }
}
