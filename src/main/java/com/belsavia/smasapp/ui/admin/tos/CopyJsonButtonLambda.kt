/*
 * Supplies fixed button content that renders the text "Copy JSON" in the button's row; the row
 * scope parameter is not used.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

internal object CopyJsonButtonLambda : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(buttonScope: RowScope) {
        Text(text = "Copy JSON")
    }
}
