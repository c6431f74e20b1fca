package com.belsavia.smasapp.ui.tools

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** Label content for the "Remove picture" button. */
@Composable
private fun RowScope.RemovePictureButton() {
    // The red colour marks this as a removing action, set apart from neutral buttons.
    Text("Remove picture", color = formRed)
}
