/*
 * Supplies a button label that reads "Deselect All Students" when allVisibleSelected is true and
 * "Select All Students" otherwise; the RowScope argument is not used.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

class SelectAllStudentsButtonContent(
    private val allVisibleSelected: Boolean
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        Text(
            text = if (allVisibleSelected) "Deselect All Students" else "Select All Students",
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold
        )
    }
}
