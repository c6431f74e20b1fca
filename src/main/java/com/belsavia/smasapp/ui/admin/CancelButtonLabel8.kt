package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

/**
 * Plain "Cancel" label used inside a button's RowScope content slot.
 */
internal object CancelButtonLabel8 : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        Text(text = "Cancel")
    }
}
