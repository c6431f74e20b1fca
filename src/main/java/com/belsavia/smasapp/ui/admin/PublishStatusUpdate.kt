/*
 * Writes each selected publish-status string into shared Compose state exactly as given.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

/**
 * Stores the edited publish status.
 */
class PublishStatusUpdate(private val publishStatus: MutableState<String>) : (String) -> Unit {
    override fun invoke(it: String) = run { publishStatus.value = it }
}
