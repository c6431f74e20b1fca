package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * Holds the checkbox arguments so the labeled checkbox can be passed as a @Composable () -> Unit slot.
 */
fun LabeledCheckboxContent2(
    modifier: Modifier,
    label: String,
    checked: Boolean,
    onCheckedChange: Picker1,
): @Composable () -> Unit = {
    LabeledCheckbox(modifier, label, checked, onCheckedChange)
}
