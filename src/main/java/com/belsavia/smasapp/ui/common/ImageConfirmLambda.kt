/*
 * Restart callback that re-invokes ImageConfirmDialog with its captured arguments whenever the
 * composer restarts that call.
 */
package com.belsavia.smasapp.ui.common

import android.net.Uri
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import dialogs.ImageConfirmDialog
import kotlin.jvm.internal.Lambda

class ImageConfirmLambda(
    private val imageUri: Uri,
    private val title: String,
    private val onCancel: () -> Unit,
    private val onConfirm: (Uri) -> Unit,
    private val changed: Int,
    private val default: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, flags: Int) {
        // Setting bit 0 forces recomposition; default passes through as captured.
        ImageConfirmDialog(imageUri, title, onCancel, onConfirm, composer, updateChangedFlags(changed or 1), default)
    }
}
