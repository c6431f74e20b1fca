/*
 * Composable function object that hands its fixed status text to LoadingMessage when composed.
 */
package com.belsavia.smasapp.ui.review

import androidx.compose.runtime.Composable
import app.avatar.LoadingMessage

class ExportStatusContent(private val statusText: String) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    LoadingMessage(statusText)
  }
}
