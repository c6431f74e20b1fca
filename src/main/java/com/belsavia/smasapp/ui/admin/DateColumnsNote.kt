/*
 * Shows a fixed notice that earlier-dated columns won't count and points to the Grade Book.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
private fun DateColumnsNote() {
    Text(
        text = "Columns dated before this won't count. Enter grades from the previous school in the Grade Book."
    )
}
