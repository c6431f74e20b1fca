/*
 * Stores each edit of the HTML body text into the shared form state unchanged.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class AdminClassMaterialHtmlContentChange(private val htmlContent: MutableState<String>) : (String) -> Unit {
    override fun invoke(value: String) {
        htmlContent.value = value
    }
}
