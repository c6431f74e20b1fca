/*
 * Composable row-slot lambda that renders the label "📷 Take photo" (camera emoji plus text), for
 * use as button content.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object TakePhotoButton : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        Text(text = "📷 Take photo")
    }
}
