/*
 * Callback that resets the shared deleting-post state to null when invoked.
 */
package com.belsavia.smasapp.ui.admin

internal class ClearDeletingPostAction(
    private val deletingPost: androidx.compose.runtime.MutableState<model.ClassPost?>
) : () -> Unit {
    override fun invoke() {
        deletingPost.value = null
    }
}
