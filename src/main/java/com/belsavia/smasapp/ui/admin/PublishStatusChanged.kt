/*
 * Writes each selected publish status string straight into shared state without checking it
 * against allowed values.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class PublishStatusChanged(
    private val publishStatus: MutableState<String>
) : (String) -> Unit {
    override fun invoke(it: String) {
                                publishStatus.value = it
                            }
}
