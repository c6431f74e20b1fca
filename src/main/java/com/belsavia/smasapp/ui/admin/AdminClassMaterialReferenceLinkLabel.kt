/*
 * Labels the reference link field, marking it optional for HTML materials and plain otherwise.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

private class AdminClassMaterialReferenceLinkLabel(private val isHtmlMaterial: Boolean) {
    @Composable
    fun invoke() {
        Text(text = if (isHtmlMaterial) "Optional Reference Link" else "Reference Link")
    }
}
