/*
 * Shows the fixed label Upload Avatar as a single Text composable.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
internal fun UploadAvatarButton() {
    Text("Upload Avatar")
}
