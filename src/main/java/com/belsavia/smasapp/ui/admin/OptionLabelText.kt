/*
 * Shows an option's text after passing it through the supplied label-mapping function.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Suppress("FunctionName")
@Composable
internal fun OptionLabelText(
    optionLabel: (String) -> String,
    option: String
) {
    Text(optionLabel(option))
}
