package com.belsavia.smasapp

import W4.D4_2
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/**
 * Tab icon whose content description is also the accessibility label.
 */
internal val ToDoLabel: @Composable () -> Unit = {
    Icon(D4_2.a(), "To-Do")
}
