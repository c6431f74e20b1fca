package com.belsavia.smasapp.ui.tools

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

// Text of the delete confirmation.
object DeleteConfirmTextContent : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, changed: Int) {
        // This is only the confirmation question. The buttons are provided elsewhere.
        Text(text = ("Delete this tool?"))
    }
}
