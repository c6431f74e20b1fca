package com.belsavia.smasapp

import N.V2_2
import W4.Z3
import androidx.compose.runtime.Composable

@Composable
private fun LogoutButtonContent2(
) {
    // The "Logout" text is fixed here rather than passed in by the caller.
    V2_2.a(Z3.a(), "Logout")
}
