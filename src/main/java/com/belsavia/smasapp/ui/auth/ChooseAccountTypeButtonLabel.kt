/*
 * Draws the fixed label text of the "Choose Another Account Type" button in the registration
 * palette's accent colour at medium weight, as a RowScope extension so it can be placed inside a
 * button's row.
 */
package com.belsavia.smasapp.ui.auth

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

/**
 * Label of the "Choose Another Account Type" text button.
 */
class ChooseAccountTypeButtonLabel(
    private val palette: RegistrationEntryPalette
) {

    @Composable
    operator fun RowScope.invoke() {
        Text(
            text = "Choose Another Account Type",
            color = palette.accent,
            fontWeight = FontWeight.Medium
        )
    }

}
