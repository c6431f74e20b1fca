/*
 * Button content that takes the row scope as an ordinary parameter and shows the fixed label
 * "Save".
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

private object SaveButtonLabel6 : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        Text("Save")
    }
}
