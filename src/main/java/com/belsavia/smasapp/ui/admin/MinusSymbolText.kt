/*
 * Draws a Unicode minus sign in the admin primary text colour at titleMedium size, for use as a
 * decrement symbol.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

val MinusSymbolText: @Composable () -> Unit = {
    Text(
        "\u2212",
        color = AdminScreenComposables.adminPrimaryTextColor(),
        style = MaterialTheme.typography.titleMedium,
    )
}
