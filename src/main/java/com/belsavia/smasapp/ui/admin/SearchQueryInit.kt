/*
 * Creates observable search-query text state that starts as an empty string.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object SearchQueryInit : () -> MutableState<String> {
    override fun invoke() = mutableStateOf("")
}
