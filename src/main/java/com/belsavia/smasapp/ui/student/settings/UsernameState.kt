package com.belsavia.smasapp.ui.student.settings

import androidx.compose.runtime.mutableStateOf

/**
 * Wraps the given username in observable state so edits trigger recomposition.
 */
private fun UsernameState(username: String) = mutableStateOf(username)
