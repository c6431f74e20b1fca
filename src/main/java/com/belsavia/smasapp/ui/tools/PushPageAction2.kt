/*
 * Pushes a new ImagePageState built from the page's id onto the observable stack, so Compose
 * readers of the list recompose.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.snapshots.SnapshotStateList

private class PushPageAction2(private val page: PageState, private val stack: SnapshotStateList<ImagePageState>) : Function0<Unit> {
    override fun invoke() {
        stack.add(ImagePageState(page.id))
    }
}
