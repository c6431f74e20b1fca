/*
 * Sets the shared commentMenuId state to null each time it is invoked.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class ClearCommentMenuIdLambda(
    private val commentMenuId: MutableState<Int?>
) : Function0<Unit> {
    override fun invoke() {
        commentMenuId.value = null
    }
}
