/*
 * Draws a delete icon whose content description includes the code, for example "Delete X1" for
 * code X1.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

private class DeleteCodeLabel(
    private val code: String,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Icon(Icons.Default.Delete, "Delete $code")
    }
}
