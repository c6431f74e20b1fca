package com.belsavia.smasapp.ui.admin

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.ui.student.home.BannerStore

/**
 * Saves the picked banner photo, closes the picker and clears the import
 * state, then applies the photo on success or shows the failure message.
 */
suspend fun importPhotoCoroutine(
    context: Context,
    owner: String,
    uri: Uri,
    focusX: Float,
    focusY: Float,
    onDone: () -> Unit,
    pendingUri: MutableState<Uri?>,
    importing: MutableState<Boolean>,
    onChange: (HeroBackground) -> Unit,
    current: HeroBackground,
    problem: MutableState<String?>,
) {
    // Suspends until the photo is saved; the result carries either the stored photo or the error.
    val r = BannerStore.saveBannerPhoto(context, owner, uri, focusX, focusY)
    // Picker close and state reset run before the result is checked, so they happen on both
    // success and failure.
    onDone()
    pendingUri.value = null
    importing.value = false
    // Failures with no message fall back to a generic prompt to pick another photo.
    r.fold(
        onSuccess = { photo ->
            onChange(current.copy(mode = BackgroundMode.Photo, photo = photo))
        },
        onFailure = { e -> problem.value = e.message ?: "Couldn't use that photo. Try another one." },
    )
}
