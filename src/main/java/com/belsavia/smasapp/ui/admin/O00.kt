package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Lambda

internal val O00: @Composable () -> Unit = {
    // Fixed guidance text with no inputs, so one shared instance serves every use.
    androidx.compose.material3.Text(
        text = "Create or verify the class first in Manage Classes, then add one schedule row per meeting session for that class.",
        modifier = Modifier.padding(horizontal = 12.dp, vertical = 10.dp),
        color = adminHeadingColor(composer),
        style = MaterialTheme.typography.bodySmall
    )
}

internal object O00Holder {
    @JvmField
    val INSTANCE = O00
}
