/*
 * Composable showing a plain "OK" text, usable as button content.
 */
package com.belsavia.smasapp.ui.admin.documents

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
public fun OkButtonContent() {
    Text(text = "OK")
}
