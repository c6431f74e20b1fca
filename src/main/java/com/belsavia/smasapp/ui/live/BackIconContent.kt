package com.belsavia.smasapp.ui.live

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

@Composable
fun BackIconContent() {
    // The "Back" description is what accessibility services read for this icon.
    Icon(imageVector = W4.N3_2.a(), contentDescription = "Back")
}
