/*
 * Labels the select-all control in small bold text, reading "Deselect All Students" when every
 * visible student is already selected and "Select All Students" otherwise.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

internal class SelectAllLabel(
    private val allVisibleSelected: Boolean
) {
    @Composable
    operator fun invoke(scope: RowScope) {
        Text(if (allVisibleSelected) "Deselect All Students" else "Select All Students", fontSize = 12.sp, fontWeight = FontWeight.Bold)
    }
}
