package com.belsavia.smasapp

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

@Composable
fun AppIconContent() {
    // Decorative icon; no content description is given.
    Icon(Y4.B0_2.a(), contentDescription = null)
}
