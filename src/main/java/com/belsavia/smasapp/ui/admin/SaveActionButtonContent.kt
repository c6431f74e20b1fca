package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

object SaveActionButtonContent : Lambda<Unit>(3), (RowScope, Composer, Int) -> Unit {
    override fun invoke(row: RowScope, composer: Composer, changed: Int) {
        // Under mask 81, 16 means an unchanged row scope and no forced pass, so the group is
        // reused.
        if ((changed and 81) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            Text("Save")
        }
    }
}
