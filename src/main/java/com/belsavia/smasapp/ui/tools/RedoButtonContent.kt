/*
 * Composable button body that ignores its RowScope receiver and shows only the fixed label "Redo".
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

private object RedoButtonContent : @Composable (RowScope) -> Unit {


    @Composable
    override fun invoke(rowScope: RowScope) {
        Text("Redo")
    }

}
