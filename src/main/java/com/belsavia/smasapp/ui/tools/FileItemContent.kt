/*
 * Binds one attached file and its remove callback into a composable that shows AttachmentPreview.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.Composable
import app.dto.ToolFormFileInfo

private class FileItemContent(private val file: ToolFormFileInfo, private val onRemove: () -> Unit) : @Composable () -> Unit { @Composable override fun invoke() { AttachmentPreview(file, onRemove) } }
