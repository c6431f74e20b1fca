/*
 * Captures every argument of the calculator panel at construction and, when invoked in
 * composition, forwards them by name to CalculatorSupport.calculatorPanel. The values are fixed
 * per instance, so the panel only sees a new visibility, collapse state, target number or color
 * through a new QuizHelperPanelUpdate.
 */
package com.belsavia.smasapp.ui.quiz

import android.webkit.WebView
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Redraws the calculator panel with its current arguments.
 */
internal class QuizHelperPanelUpdate(
    private val webView: WebView,
    private val visible: Boolean,
    private val collapsed: Boolean,
    private val useAnswerTargetNumber: Int?,
    private val showUseAnswer: Boolean,
    private val accentColor: Color,
    private val onAccentColor: Color,
    private val onUseAnswer: () -> Unit,
    private val onToggleCollapsed: () -> Unit,
    private val onClose: () -> Unit,
    private val modifier: Modifier,
) {
    @Composable
    operator fun invoke() {
        // The WebView, the modifier and the three callbacks are handed on as the same objects held
        // in this instance.
        CalculatorSupport.calculatorPanel(
            webView = webView,
            visible = visible,
            collapsed = collapsed,
            useAnswerTargetNumber = useAnswerTargetNumber,
            showUseAnswer = showUseAnswer,
            accentColor = accentColor,
            onAccentColor = onAccentColor,
            onUseAnswer = onUseAnswer,
            onToggleCollapsed = onToggleCollapsed,
            onClose = onClose,
            modifier = modifier,
        )
    }
}
