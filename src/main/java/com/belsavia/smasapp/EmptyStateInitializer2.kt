/*
 * Each call creates a new quiz detail state starting at null.
 */
package com.belsavia.smasapp

import app.dto.AdminQuizDetailResponse

import androidx.compose.runtime.mutableStateOf

private val emptyStateInitializer2 = {
    mutableStateOf<AdminQuizDetailResponse?>(null)
}
