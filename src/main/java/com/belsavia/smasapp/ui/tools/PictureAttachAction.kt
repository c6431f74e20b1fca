package com.belsavia.smasapp.ui.tools

import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

// Opens the picture picker for one question; a tool without an id yet (never saved)
// shows an error instead.
class PictureAttachAction2(
    private val questionIndex: Int,
    private val toolId: Int?,
    private val pickPicture: ActivityResultLauncher<String>,
    private val pictureError: MutableState<String?>,
    private val pictureFor: MutableState<Int?>,
) : Lambda<Unit>(0), Function0<Unit> {
    override operator fun invoke() {
        // A null toolId means the tool has no id yet. Pictures are tied to that id, so the picker
        // never opens in that case.
        if (toolId == null) {
            pictureError.value = "Save the form once, then you can add pictures."
        } else {
            // The question index is recorded before launch, so the picker result can tell which
            // question the picture belongs to.
            pictureFor.value = questionIndex
            // This MIME pattern accepts any image subtype.
            pickPicture.launch("image/*")
        }
    }
}
