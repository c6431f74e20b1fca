/*
 * Gives a button's row content the fixed text "Discard", usable wherever a RowScope content lambda
 * is expected.
 */
package com.belsavia.smasapp.ui.admin.offline

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

object DiscardButton : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        Text("Discard")
    }
}
