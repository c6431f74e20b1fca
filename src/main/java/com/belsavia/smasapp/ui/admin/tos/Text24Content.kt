/*
 * Singleton composable that renders the fixed text "24".
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object Text24Content : @Composable () -> Unit {
@Composable
override fun invoke() {

    Text(
        text = "24"
    )
}
}
