/*
 * Holds a composable with no receiver that renders the fixed text "Print".
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

val PrintTextButtonLabel: @Composable () -> Unit = {
    Text("Print")
}
