package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

/**
 * Button row content that only shows the "Done" label.
 */
private object DoneTextButtonContent : ((RowScope, Composer, Int) -> Unit) {
    override fun invoke(
        p1: RowScope,
        p2: Composer,
        p3: Int
    ) {
        Text("Done")
    }
}
