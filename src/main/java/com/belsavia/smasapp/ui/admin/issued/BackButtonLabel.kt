/*
 * Supplies a fixed "Back" text as stateless RowScope button content; the scope argument is
 * ignored.
 */
package com.belsavia.smasapp.ui.admin.issued

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope

object BackButtonLabel : @Composable (RowScope) -> Unit {
    @Composable override fun invoke(scope: RowScope) {
        Text("Back")
    }
}
