/*
 * A factory for a Compose mutable string state that starts empty.
 */
package com.belsavia.smasapp.ui.admin.documents

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private class SharedDesignsScreenQuery : Function0<MutableState<String>> {
    /**
     * Each invoke returns a fresh, unshared state.
     */
    override fun invoke(): MutableState<String> = mutableStateOf("")
}
