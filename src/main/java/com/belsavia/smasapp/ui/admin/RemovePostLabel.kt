/*
 * Parameterless composable lambda that shows only the fixed text "Remove post".
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object RemovePostLabel : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        return Text(
            text = "Remove post"
        )
    }
}
