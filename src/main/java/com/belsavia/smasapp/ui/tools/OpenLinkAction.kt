/*
 * Click action that hands liveUrl to copyText with the label "Link" and the captured context.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.material3.Text
import android.content.Context

internal class OpenLinkAction(private val liveUrl: String, private val context: Context) : () -> Unit {
  override fun invoke() {
    copyText(context, "Link", liveUrl)
    Unit
  }
}
