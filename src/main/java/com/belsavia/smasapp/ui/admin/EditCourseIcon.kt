/*
 * Draws the edit icon for one course, with the code in its content description, so CS101 is
 * announced as "Edit CS101".
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

internal class EditCourseIcon(
    private val code: String,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Icon(
            imageVector = Icons.Filled.Edit,
            contentDescription = "Edit $code",
        )
    }
}
