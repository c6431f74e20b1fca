package com.belsavia.smasapp

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Logout
import N.V2_2
import androidx.compose.runtime.Composable

@Composable
private fun LogoutButtonContent2(
) {
    // The "Logout" text is fixed here rather than passed in by the caller.
    V2_2.a(Icons.AutoMirrored.Filled.Logout, "Logout")
}
