/*
 * Pulls the calculator's last result out of its WebView and hands it to CalculatorResultCallback,
 * together with the target question, its number, the answers map and the collapse flag.
 */
package com.belsavia.smasapp.ui.quiz

import android.content.Context
import android.webkit.WebView
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.dto.QuizQuestion

class CalculatorSyncAction(
	private val calculatorTarget: QuizQuestion?,
	private val calculatorTargetNumber: Int?,
	private val calculatorWebView: MutableState<WebView?>,
	private val answers: SnapshotStateMap<Int, String>,
	private val context: Context,
	private val calculatorCollapsedByUser: MutableState<Boolean>
) : () -> Unit {
	override fun invoke() {
		// If either target is null, or the WebView state is still empty, invoke returns without
		// doing anything.
		val targetQuestion = calculatorTarget
		val targetNumber = calculatorTargetNumber
		if (targetQuestion != null && targetNumber != null) {
			// The script's result arrives later in the callback, not as the return value of
			// evaluateJavascript.
			val webView = calculatorWebView.value
			if (webView != null) {
				// Reads the last answer from the calculator page's saved state
				webView.evaluateJavascript(
					"(function(){try{var s=JSON.parse(localStorage.getItem('jdoe_v27_state')||'null');return s?s.ans:null}catch(e){return null}})()",
					CalculatorResultCallback(
						answers = answers,
						target = targetQuestion,
						questionNumber = targetNumber,
						context = context,
						calculatorCollapsedByUser = calculatorCollapsedByUser
					)
				)
			}
		}
	}
}
