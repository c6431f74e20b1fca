/*
 * Wraps message in a composable lambda that renders it as Text.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

fun MessageSnackbarContent(message: String): @Composable () -> Unit = {
    Text(message)
}
