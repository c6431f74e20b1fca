package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.Composable
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import app.encoders.MoreIcon
import kotlin.jvm.functions.Function2

object MoreButtonContent2 : @Composable () -> Unit {
    /**
     * Both arguments must be non-null; the icon is described as "More" for accessibility.
     */
    @Composable override fun invoke() { val `$composer` = p1!!; val `$changed` = p2!!;
        Icon(MoreIcon.get(), contentDescription = "More")
    }
}
