package com.belsavia.smasapp

import androidx.compose.runtime.Composable

@Composable
private fun BackButton() {
    // Text label "Back" is passed with the icon.
    N.V2_2.a(W4.N3_2.a(), "Back")
}
