/*
 * Builds a callback that imports the picked photo as a hero background inside scope, reporting
 * progress and errors through the shared states. Each call clears problem, sets importing, and
 * awaits the importer with the two given fractions; onDone runs only after a successful import.
 */
package com.belsavia.smasapp.ui.admin

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun ImportFileHandler(
    scope: CoroutineScope,
    importing: MutableState<Boolean>,
    problem: MutableState<String?>,
    context: Context,
    owner: String,
    uri: Uri,
    pendingUri: MutableState<Uri?>,
    onChange: (HeroBackground?) -> Unit,
    current: HeroBackground,
): (Float, Float, () -> Unit) -> Unit = { x: Float, y: Float, onDone: () -> Unit ->
    importing.value = true
    problem.value = null
    scope.launch {
        val result = ProfileImageImporter.importHeroPhoto(
            context = context,
            ownerKey = owner,
            source = uri,
            offsetFraction = x,
            centeringPool = y,
        )
        // Reset before branching, so the busy flag ends on success and failure alike.
        importing.value = false
        result.onSuccess { pending ->
            pendingUri.value = pending
            // Carry the existing adjust values onto the new crop so it looks the same
            onChange(current.copy(photoPath = pending))
            onDone()
        }.onFailure { e ->
            problem.value = e.message ?: "Couldn't import this photo."
        }
    }
}
