package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.material3.Text

/**
 * Button content for the cancel action; the row scope is unused.
 */
object CancelButtonContent : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        Text(text = "Cancel")
    }
}
