/*
 * Captures a title, subtitle, shake key, footer slot and content slot, then on invoke passes
 * exactly these five to AuthPanel in that order, keeping construction apart from composition.
 */
package com.belsavia.smasapp.ui.auth

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

class RegistrationEntryCall(
    private val title: String,
    private val subtitle: String,
    private val shakeKey: Int,
    private val footer: @Composable ColumnScope.() -> Unit,
    private val content: @Composable ColumnScope.() -> Unit,
    private val changed: Int,
    private val default: Int) {

    @Composable
    fun invoke() {
        AuthPanel(title, subtitle, shakeKey, footer, content)
    }
}
