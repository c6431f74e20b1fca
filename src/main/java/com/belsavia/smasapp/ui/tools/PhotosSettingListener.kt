/*
 * Switch handler that updates the on-screen photos flag, then passes the same value to
 * StudentPickerCache.saveFlag under the key photos.
 */
package com.belsavia.smasapp.ui.tools

import android.content.Context
import androidx.compose.runtime.MutableState

class PhotosSettingListener(
    private val context: Context,
    private val showPhotos: MutableState<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        showPhotos.value = enabled
        StudentPickerCache.saveFlag(context, "photos", enabled)
    }
}
