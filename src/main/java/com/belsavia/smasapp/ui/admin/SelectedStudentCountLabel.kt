/*
 * Labels the selection count with singular wording only for one, so 0 gives "0 students selected".
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.material3.Text

private class SelectedStudentCountLabel(
    private val selectedCount: Int
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Text(
            text = if (selectedCount == 1) "1 student selected" else "$selectedCount students selected"
        )
    }
}
