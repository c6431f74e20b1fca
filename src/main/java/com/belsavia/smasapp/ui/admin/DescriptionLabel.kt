/*
 * Composable label that shows the fixed text "Description", with default Text styling and no
 * parameters.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

class DescriptionLabel : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        Text("Description")
    }
}
