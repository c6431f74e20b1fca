package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.RemoveCircleOutline
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer

/** Decrement button icon. */
val DecreaseIcon: @Composable () -> Unit = {
    // The description "Decrease" is the text screen readers announce for this icon.
    Icon(
        imageVector = Icons.Filled.RemoveCircleOutline,
        contentDescription = "Decrease"
    )
}
