/*
 * Composable slot content that draws the filled check icon, with "To-Do" as its content
 * description.
 */
package com.belsavia.smasapp

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

internal val ToDoLabel: @Composable () -> Unit = {
    Icon(Icons.Filled.Check, "To-Do")
}
