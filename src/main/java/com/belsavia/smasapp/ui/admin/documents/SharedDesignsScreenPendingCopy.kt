/*
 * A factory that creates a Compose mutable state holding a nullable string, starting at null.
 */
package com.belsavia.smasapp.ui.admin.documents

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private class SharedDesignsScreenPendingCopy : Function0<MutableState<String?>> {
    /**
     * Each call returns a new state object that is not shared with other calls.
     */
    override fun invoke(): MutableState<String?> = mutableStateOf<String?>(null)
}
