/*
 * Fixed composable label reading "Clear Avatar", usable wherever no-argument content is expected.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object ClearAvatarText2 : @Composable () -> Unit {
    @Composable
    override fun invoke() = Text("Clear Avatar")
}
