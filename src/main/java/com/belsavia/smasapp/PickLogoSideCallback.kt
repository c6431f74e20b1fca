/*
 * Records which logo side the next pick is for, then opens the image picker. The side is kept in
 * shared state because the launcher's only input is the MIME filter.
 */
package com.belsavia.smasapp

import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState

internal class PickLogoSideCallback(
    private val adminLogoPicker: ActivityResultLauncher<String>,
    private val pendingLogoUploadSide: MutableState<String?>,

) : (String) -> Unit {
    override operator fun invoke(side: String) {
        pendingLogoUploadSide.value = side
        adminLogoPicker.launch("image/*")
    }
}
