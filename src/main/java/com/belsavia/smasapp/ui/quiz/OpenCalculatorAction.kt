/*
 * Opens the calculator panel. The WebView is created on the first press and reused after that.
 * Every press clears the user-collapsed flag and sets the open flag, so the panel shows even after
 * the user collapsed it.
 */
package com.belsavia.smasapp.ui.quiz

import android.content.Context
import android.webkit.WebView
import androidx.compose.runtime.MutableState

class OpenCalculatorAction(
    private val context: Context,
    private val calculatorWebView: MutableState<WebView?>,
    private val calculatorCollapsedByUser: MutableState<Boolean>,
    private val calculatorOpen: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        if (calculatorWebView.value == null) {
            calculatorWebView.value = CalculatorSupport.createWebView(context, true)
        }
        calculatorCollapsedByUser.value = false
        calculatorOpen.value = true
    }
}
