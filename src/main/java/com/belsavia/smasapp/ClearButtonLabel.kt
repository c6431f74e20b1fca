/*
 * Row-scoped composable content that shows the text "Clear". The object delegates to a private
 * composable of the same name.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object ClearButtonLabel : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        ClearButtonLabel(scope)
    }
}

@Composable
private fun ClearButtonLabel(
    rowScope: RowScope,
) {
    Text(
        "Clear"
    )
}
