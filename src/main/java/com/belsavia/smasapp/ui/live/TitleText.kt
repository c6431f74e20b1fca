/*
 * An object whose invoke emits the fixed text "Title".
 */
package com.belsavia.smasapp.ui.live

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

object TitleText {
    @Composable
    operator fun invoke() {
        Text("Title")
    }
}
