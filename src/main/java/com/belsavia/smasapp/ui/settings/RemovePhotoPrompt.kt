/*
 * Renders the fixed question asking whether to remove the profile photo, as a composable lambda
 * object.
 */
package com.belsavia.smasapp.ui.settings

import androidx.compose.runtime.Composable

internal object RemovePhotoPrompt : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        androidx.compose.material3.Text(
            text = "Remove profile photo?"
        )
    }
}
