/*
 * Draws the bold "Archived / Previous Classes" heading as a reusable composable object with no
 * state or parameters.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object ArchivedClassesHeader : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Text(
            text = "Archived / Previous Classes",
            fontWeight = FontWeight.Bold
        )
    }
}
