package com.belsavia.smasapp.ui.admin

import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import kotlin.jvm.internal.Lambda

/**
 * Fixed title text. It takes no inputs, so a single shared instance serves every use.
 */
object SchoolNameTitle : Lambda<Unit>(2), Function2<Composer?, Int, Unit?> {
    @Composable
    override operator fun invoke(`$composer`: Composer?, `$changed`: Int) {
        // The body is skipped only when the flags mark it unchanged and the composer is skipping.
        if ((`$changed` and 11) != 2 || !`$composer`!!.skipping) {
            Text(text = "School Name")
        } else {
            `$composer`.skipToGroupEnd()
        }
    }
}
