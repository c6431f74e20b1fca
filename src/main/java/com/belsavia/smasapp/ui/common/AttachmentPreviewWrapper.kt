package com.belsavia.smasapp.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** Composes [ChatAttachmentPreview] with the given arguments. */
@Composable
private fun AttachmentPreviewWrapper(
    attachmentUrl: String, attachmentName: String, attachmentKind: String,
    linkColor: Color, imageModifier: Modifier,
) = ChatAttachmentPreview(attachmentUrl, attachmentName, attachmentKind, linkColor, imageModifier)
