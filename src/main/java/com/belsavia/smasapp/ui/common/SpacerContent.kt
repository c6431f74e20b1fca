package com.belsavia.smasapp.ui.common

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun SpacerContent() {
    // Small icon with no content description, so accessibility services skip it.
    Icon(
        imageVector = W4.W4_2.a(),
        contentDescription = null,
        modifier = Modifier.size(18.dp),
    )
}
