package com.belsavia.smasapp

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/** Back-navigation icon content. */
@Composable
fun BackNavIconContent() {
    // Content description "Back" is what accessibility services read.
    Icon(W4.N3_2.a(), "Back")
}
