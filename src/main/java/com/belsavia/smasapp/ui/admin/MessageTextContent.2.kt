package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.Text
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Lambda

/**
 * Composable content that shows a single message line, full width with 10dp padding, in semibold
 * bodySmall type.
 */
fun MessageTextContent(
    message: String,
): @Composable () -> Unit = {
    val composer = o as Composer
    Text(
        message,
        Modifier.fillMaxWidth(1.0F).padding(10.dp),
        AdminComposablesKt.primaryTextColor(composer),
        0L,
        null,
        FontWeight.SemiBold,
        null,
        0L,
        null,
        null,
        0L,
        0,
        false,
        0,
        0,
        null,
        (composer.consume(LocalTypography) as Typography).bodySmall,
        composer,
        196656,
        0,
        65496
    )
}
