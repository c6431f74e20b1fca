package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function2

/**
 * Label for the date-dropped field.
 */
val DateDroppedHintText: @Composable () -> Unit = {
    Text(text = "Date dropped (YYYY-MM-DD)")
}
