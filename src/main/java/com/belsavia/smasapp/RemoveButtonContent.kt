package com.belsavia.smasapp

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

@Composable
fun RemoveButtonContent() {
    // Carries a "Remove" description because the icon alone is the button's content.
    Icon(W4.S4_2.a(), contentDescription = "Remove", tint = MaterialTheme.colorScheme.w)
}
