/*
 * Row content for a button that reads "Open"; as an object, one stateless instance is shared by
 * every caller.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function3

object OpenButtonContent : @Composable (RowScope) -> Unit {
    @Composable override fun invoke(rowScope: RowScope) {
        Text("Open")
    }
}
