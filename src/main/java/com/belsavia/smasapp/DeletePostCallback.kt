/*
 * Removes a deleted post from shared student state, then passes DeleteStudentPostCoroutine, built
 * with the cache and the post id, to N6.E_2.v on coroutineScope.
 */
package com.belsavia.smasapp

import com.belsavia.smasapp.data.local.LocalCacheStore
import com.belsavia.smasapp.ui.student.state.StudentState
import kotlin.jvm.internal.Lambda

class DeletePostCallback(
    private val shared: StudentState,
    private val coroutineScope: N6.C_2,
    private val studentFeedCache: LocalCacheStore
) : Lambda<Unit>(1), Function1<String, Unit> {
    override fun invoke(deletedPostId: String) {
        // State is updated first, synchronously, before the cache step is handed off.
        shared.removePost(deletedPostId)
        N6.E_2.v(coroutineScope, null, null, DeleteStudentPostCoroutine(studentFeedCache, deletedPostId, null), 3)
    }
}
