/*
 * Renders one option string as plain text, exactly as given, even when empty.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

class OptionLabelContent2(
    private val option: String
) {
    @Composable
    operator fun invoke() {
        Text(option)
    }
}
