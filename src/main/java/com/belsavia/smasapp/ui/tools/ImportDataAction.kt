package com.belsavia.smasapp.ui.tools

import android.content.Context

/**
 * Copies a Sheets IMPORTDATA formula for [liveUrl] to the clipboard.
 */
internal class ImportDataAction(
    private val liveUrl: String,
    private val context: Context
) : () -> Unit {
    /**
     * The URL is inserted without escaping, so a quote in it would end the formula string early.
     */
    override fun invoke(): Unit = run {
        context.copyToClipboard("Sheets formula", """=IMPORTDATA("$liveUrl")""")
    }
}
