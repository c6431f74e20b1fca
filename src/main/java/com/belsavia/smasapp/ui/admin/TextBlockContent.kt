/*
 * Shows the given text by delegating entirely to showSubtitle.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable

@Composable
internal fun TextBlockContent(text: String) = showSubtitle(text)
