package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function2

/**
 * Hint text describing the 1.00–5.00 grade conversion.
 */
val GradeConversionHintText: @Composable () -> Unit = {
    Text(text = "1.00\u20135.00 conversion")
}
