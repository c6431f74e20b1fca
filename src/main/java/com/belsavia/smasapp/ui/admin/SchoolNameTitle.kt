/*
 * A singleton composable that shows the fixed text School Name with default Text styling.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

object SchoolNameTitle : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        Text(text = "School Name")
    }
}
