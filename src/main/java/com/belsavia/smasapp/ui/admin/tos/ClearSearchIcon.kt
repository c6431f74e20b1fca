package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.Composable

@Composable
fun ClearSearchIcon() {
    androidx.compose.material.Icon(imageVector = W4.J4_2.a(), contentDescription = "Clear search")
}
