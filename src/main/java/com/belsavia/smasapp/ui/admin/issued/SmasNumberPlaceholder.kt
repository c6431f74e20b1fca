/*
 * Renders fixed sample text in the letters-digits-code layout that the replacement check in
 * VoidSubmitAction accepts.
 */
package com.belsavia.smasapp.ui.admin.issued

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object SmasNumberPlaceholder : @Composable () -> Unit {
    @Composable override fun invoke() {
        Text("SP-261113-XXXXXXXX")
    }
}
