/*
 * Applies an edited post to shared student state, then passes PostCacheUpdateCoroutine, built with
 * the cache and the post, to N6.E_2.v on coroutineScope.
 */
package com.belsavia.smasapp

import com.belsavia.smasapp.data.local.LocalCacheStore
import com.belsavia.smasapp.ui.student.state.StudentState
import app.dto.StudentClassPost
import kotlin.jvm.internal.Lambda

class UpdatePostCallback(
    private val shared: StudentState,
    private val coroutineScope: N6.C_2,
    private val studentFeedCache: LocalCacheStore
) : Lambda<Unit>(1), Function1<StudentClassPost, Unit> {
    override fun invoke(updatedPost: StudentClassPost) {
        // State is replaced first, so the edited post is in shared state before the cache step is
        // handed off.
        shared.replacePost(updatedPost)
        N6.E_2.v(coroutineScope, null, null, PostCacheUpdateCoroutine(studentFeedCache, updatedPost, null), 3)
    }
}
