/*
 * Button label content that reads "Replace" when a file is already uploaded and "Upload"
 * otherwise. The RowScope argument is accepted but not used.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text

class UploadButtonLabel(
    private val isUploaded: Boolean,
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        Text(text = if (isUploaded) "Replace" else "Upload")
    }
}
