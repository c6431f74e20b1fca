package com.belsavia.smasapp.ui.auth

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Shows the SMAS logo at the given size.
@Composable
fun IconSizeContent(size: Float, modifier: Modifier) {
    // Thin wrapper over SmasLogo.
    SmasLogo(size.dp, modifier)
}
