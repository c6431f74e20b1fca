/*
 * A callable that turns the preview on; it never turns it off.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

internal class ShowPreviewOn(
    private val showPreview: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        showPreview.value = true
    }
}
