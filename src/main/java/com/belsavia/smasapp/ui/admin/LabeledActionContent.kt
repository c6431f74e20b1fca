/*
 * Composable content object that draws showLinkText with the text and click handler fixed when it
 * is built.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable

internal class LabeledActionContent(
    private val text: String,
    private val onClick: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        showLinkText(text, onClick)
    }
}
