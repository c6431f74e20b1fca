package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * Holds the checkbox arguments so the labeled checkbox can be passed as a Content2 slot.
 */
class LabeledCheckboxContent2(
    private val modifier: Modifier,
    private val label: String,
    private val checked: Boolean,
    private val onCheckedChange: Picker1,
) : Content2 {
    @Composable
    override fun invoke(p1: Composer?, p2: Int?) {
        LabeledCheckbox(modifier, label, checked, onCheckedChange)
    }
}
