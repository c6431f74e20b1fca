/*
 * Draws the delete icon for one course; the content description names the code, so a course CS101
 * is announced as "Delete CS101".
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

internal class DeleteCourseIcon(
    private val code: String,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Icon(
            imageVector = Icons.Filled.Delete,
            contentDescription = "Delete $code",
        )
    }
}
