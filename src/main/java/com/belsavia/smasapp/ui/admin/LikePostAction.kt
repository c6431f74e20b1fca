package com.belsavia.smasapp.ui.admin

import models.Post

/** Starts [LikePostJob] in [scope] unless [isLiking] says a request is already running. */
internal class LikePostAction(
    val scope: N6.C_2,
    val isLiking: R.Z_2,
    val post: Post,
    val onPostChanged: (Post) -> Unit,
    val actionError: R.Z_2
) : () -> Unit
{
    override fun invoke()
    {
        // A click while isLiking is true is dropped, so at most one like request starts from here.
        if (!(isLiking.value as Boolean))
        {
            N6.E_2.v(
                scope,
                null,
                null,
                LikePostJob(post, onPostChanged, isLiking, actionError, null),
                3
            )
        }
    }
}
