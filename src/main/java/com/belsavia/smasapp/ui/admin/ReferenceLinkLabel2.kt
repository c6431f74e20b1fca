/*
 * Builds a label that reads "Optional Reference Link" for HTML material and "Reference Link"
 * otherwise.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

fun ReferenceLinkLabel2(isHtmlMaterial: Boolean): @Composable () -> Unit = {
    Text(if (isHtmlMaterial) "Optional Reference Link" else "Reference Link")
}
