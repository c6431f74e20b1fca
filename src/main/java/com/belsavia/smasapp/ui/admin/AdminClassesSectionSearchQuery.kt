/*
 * Creates the class list's search text state, starting empty.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal fun adminClassesSearchQueryState(): MutableState<String> =
    mutableStateOf("")
