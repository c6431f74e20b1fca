/*
 * Renders a section's question through the function returned by CaptionText, which is called at
 * once.
 */
package com.belsavia.smasapp.ui.admin.tos

import com.belsavia.smasapp.ui.admin.CaptionText

import androidx.compose.runtime.Composable

@Composable
private fun renderCaption(section: TosItemSection) {
    CaptionText(section.question)()
}
