/*
 * Renders the fixed explanation of what removing a profile photo does, as a composable lambda
 * object for slot parameters.
 */
package com.belsavia.smasapp.ui.settings

import androidx.compose.runtime.Composable

internal object RemovePhotoDescription : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        androidx.compose.material3.Text(text = "This removes your custom photo and reverts to the default avatar. You can upload a new photo anytime.")
    }
}
