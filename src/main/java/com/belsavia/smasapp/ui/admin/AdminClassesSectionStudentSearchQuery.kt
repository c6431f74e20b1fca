/*
 * Creates a separate search text state for students, starting empty.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal fun adminClassesStudentSearchQueryState(): MutableState<String> =
    mutableStateOf("")
