/*
 * Supplies the row content for an add-student button as one single-line, semibold text label. The
 * RowScope argument goes unused.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object AddStudentButton : @Composable (RowScope) -> Unit {

    @Composable
    override fun invoke(scope: RowScope) {
        Text(
            text = "+  Add Student",
            fontWeight = FontWeight.SemiBold,
            maxLines = 1
        )
    }
}
