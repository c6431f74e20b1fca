package com.belsavia.smasapp

import androidx.compose.runtime.mutableStateOf

/**
 * Creates fresh, empty state for a selected quiz detail.
 */
private val emptyStateInitializer2 = {
    mutableStateOf<AdminQuizDetailResponse?>(null)
}
