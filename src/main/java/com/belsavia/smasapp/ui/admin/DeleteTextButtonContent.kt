package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

/**
 * Button row content that only shows the "Delete" label.
 */
private object DeleteTextButtonContent : ((RowScope, Composer, Int) -> Unit) {
    override fun invoke(
        p1: RowScope,
        p2: Composer,
        p3: Int
    ) {
        Text("Delete")
    }
}
