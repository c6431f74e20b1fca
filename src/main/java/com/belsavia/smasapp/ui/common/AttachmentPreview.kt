package com.belsavia.smasapp.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** Composes [ChatAttachmentPreview] for one attachment. */
@Composable
internal fun AttachmentPreview(
    attachmentUrl: String,
    attachmentName: String,
    attachmentKind: String,
    linkColor: Color,
    imageModifier: Modifier,
) = ChatAttachmentPreview(attachmentUrl, attachmentName, attachmentKind, linkColor, imageModifier)
