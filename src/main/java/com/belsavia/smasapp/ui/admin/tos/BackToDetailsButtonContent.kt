/*
 * Supplies a back-arrow icon tinted with linkColor(), with a content description that
 * accessibility services read aloud.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import com.belsavia.smasapp.ui.admin.linkColor

/**
 * Back arrow icon for the TOS details link.
 */
private object BackToDetailsButtonContent {
    /**
     * Making invoke an operator lets the object be called like a composable function:
     * BackToDetailsButtonContent().
     */
    @Composable
    operator fun invoke() = Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back to TOS details", tint = linkColor())
}
