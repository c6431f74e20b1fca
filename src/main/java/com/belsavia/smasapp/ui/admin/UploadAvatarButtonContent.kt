/*
 * Supplies the body of a button in a RowScope, drawing the plain label "Upload Avatar".
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object UploadAvatarButtonContent {
    @Composable
    operator fun invoke(scope: RowScope) {
        Text("Upload Avatar")
    }
}
