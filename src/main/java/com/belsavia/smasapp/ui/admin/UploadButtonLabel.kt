package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.material3.Text
import kotlin.jvm.internal.Lambda

/**
 * Button label; an existing upload is offered as a replacement.
 */
class UploadButtonLabel(
    private val isUploaded: Boolean,
) : Lambda<Unit>(3), Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(
        p1: RowScope,
        p2: Composer,
        p3: Int,
    ) {
        Text(text = if (isUploaded) "Replace" else "Upload")
    }
}
