package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * "Got it" text button content.
 */
object GotItButton : @Composable RowScope.() -> Unit {
    /**
     * Singleton content lambda; the row scope parameter is accepted but never used.
     */
    @Composable
    override fun invoke(rowScope: RowScope) {
        Text("Got it")
    }
}
