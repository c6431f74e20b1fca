/*
 * Supplies the content of an animated-visibility block: a floating action button that opens the
 * calculator. The four constructor values go unchanged into OpenCalculatorAction, so pressing the
 * button updates the same shared states the caller holds.
 */
package com.belsavia.smasapp.ui.quiz

import android.content.Context
import android.webkit.WebView
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material3.FloatingActionButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color

class CalculatorVisibilityContent(
    private val context: Context,
    private val calculatorWebView: MutableState<WebView?>,
    private val calculatorCollapsedByUser: MutableState<Boolean>,
    private val calculatorOpen: MutableState<Boolean>,
) {
    @Composable
    operator fun AnimatedVisibilityScope.invoke() {
        // The click action is rebuilt on each recomposition and reads the state holders only when
        // pressed.
        FloatingActionButton(
            onClick = OpenCalculatorAction(context, calculatorWebView, calculatorCollapsedByUser, calculatorOpen),
            containerColor = Color(4281611835),
            contentColor = androidx.compose.ui.graphics.Color.White,
        ) {
            OpenCalculatorButton()
        }
    }
}
