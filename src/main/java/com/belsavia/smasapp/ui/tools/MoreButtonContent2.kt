package com.belsavia.smasapp.ui.tools

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import app.encoders.MoreIcon
import kotlin.jvm.functions.Function2

object MoreButtonContent2 : Function2<Composer?, Int?, Unit> {
    /**
     * Both arguments must be non-null; the icon is described as "More" for accessibility.
     */
    override fun invoke(p1: Composer?, p2: Int?) { val `$composer` = p1!!; val `$changed` = p2!!;
        Icon(MoreIcon.get(), contentDescription = "More")
    }
}
