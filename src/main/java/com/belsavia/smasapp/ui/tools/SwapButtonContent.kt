package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.Composable
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import app.encoders.SwapIcon
import kotlin.jvm.functions.Function2

object SwapButtonContent : @Composable () -> Unit {
    /**
     * Takes no arguments; the icon carries "Swap" as its accessibility description.
     */
    @Composable override fun invoke() {
        Icon(SwapIcon.get(), contentDescription = "Swap")
    }
}
