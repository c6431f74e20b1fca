package com.belsavia.smasapp.ui.admin.tos

import Y4.B0_2
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

@Composable
fun TosProgressPreview() {
    // Decorative icon, so it has no content description.
    Icon(B0_2.a(), contentDescription = null)
}
