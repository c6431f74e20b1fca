package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.Composable
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import app.encoders.SwapIcon
import kotlin.jvm.functions.Function2

object SwapButtonContent : @Composable () -> Unit {
    /**
     * Both arguments must be non-null; the icon carries "Swap" as its accessibility description.
     */
    @Composable override fun invoke() { val `$composer` = p1!!; val `$changed` = p2!!;
        Icon(SwapIcon.get(), contentDescription = "Swap")
    }
}
