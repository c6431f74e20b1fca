package com.belsavia.smasapp.ui.admin.reports

import Y4.o0_2
import Y4.q0_2
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Small fixed-size icon beside a print option.
 */
@Composable
private fun PrintOptionIcon(option: PrintOption) {
    Icon(
        imageVector = if (option == PrintOption.Print) q0_2.a() else o0_2.a(),
        contentDescription = null,
        modifier = Modifier.size(18.dp)
    )
}
