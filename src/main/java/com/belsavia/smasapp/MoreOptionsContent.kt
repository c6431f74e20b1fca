package com.belsavia.smasapp

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

@Composable
fun MoreOptionsContent() {
    // Icon with the "More options" accessibility description.
    Icon(Y4.c0_2.a(), "More options")
}
