package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

/**
 * Close icon content, tinted white with "Close" as its description.
 */
private object CloseIconContent2 : ((Composer, Int) -> Unit) {
    override fun invoke(
        p1: Composer,
        p2: Int
    ) {
        Icon(AppIcons.close(), "Close", tint = Color.White)
    }
}
