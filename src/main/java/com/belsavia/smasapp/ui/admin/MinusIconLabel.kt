package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.ui.admin.AdminColors.primaryTextColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

/**
 * Decrement button label. The glyph is a typographic minus sign, not a hyphen.
 */
object MinusIconLabel : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {
    @Composable
    override fun invoke(
        `$composer`: Composer?,
        `$changed`: Int
    ) {
        // Uses titleMedium so the glyph matches the size of its paired control.
        Text("−", color = primaryTextColor(), style = MaterialTheme.typography.titleMedium)
    }
}
