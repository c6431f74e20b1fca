package com.belsavia.smasapp

import android.content.Context
import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.data.local.LocalCacheStore
import com.belsavia.smasapp.network.ApiClient
import com.belsavia.smasapp.ui.student.offline.OfflineSyncManager
import com.belsavia.smasapp.ui.student.state.StudentState
import dto.StudentClass
import feed.resolveComposerClassId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class StudentHomeLoader(
    private val shared: StudentState,
    private val studentFeedCache: LocalCacheStore,
    private val username: String,
    private val context: Context,
    private val enrolledFeedClasses: StudentState,
    private val composerClassId: MutableState<String?>,
    private val refreshStudentTodos: suspend (List<StudentClass>) -> Unit,
    private val homeFeedError: MutableState<String?>,
    private val homeFeedPosts: StudentState
) {
    suspend fun invoke(scope: CoroutineScope) {
        val classesResponse = ApiClient.getService().listOwnStudentClasses()
        val classesBody = classesResponse.body()
        val classesHttp = classesResponse.raw()
        // Both the HTTP status and the body's isSuccess flag must pass. A blank or missing server
        // message falls back to text quoting the status code.
        if (!classesHttp.isSuccessful || classesBody?.isSuccess != true) {
            homeFeedError.value =
                classesBody?.message?.takeIf { it.isNotBlank() }
                    ?: "Could not load your classes (${classesHttp.code})."
        } else {
            val classes = classesBody.classes
            enrolledFeedClasses.setHomeClasses(classes)
            // Blank ids are dropped and duplicates collapse in the set.
            val activeClassIds = classes.map { it.class_id }.filterNot(String::isBlank).toSet()
            shared.evictClasses(activeClassIds)
            studentFeedCache.saveClasses2(username, classes)
            OfflineSyncManager.startSync(context, username, classes)
            composerClassId.value = resolveComposerClassId(composerClassId.value, classes)
            scope.launch { refreshStudentTodos(classes) }
        }
        // Runs even after a class failure, so the classes step is always marked resolved before
        // the feed request.
        shared.markHomeClassesResolved()

        val feedResponse = ApiClient.getService().getStudentFeed(30)
        val body = feedResponse.body()
        val feedHttp = feedResponse.raw()
        if (!feedHttp.isSuccessful || body?.isSuccess != true) {
            // A missing feed is not reported as an error.
            if (feedHttp.code == 404) {
                // This also clears any class error set above. The early return skips the final
                // call, so markHomeRefreshed is repeated here.
                homeFeedError.value = null
                shared.markHomeRefreshed()
                return
            }
            homeFeedError.value =
                body?.message?.takeIf { it.isNotBlank() }
                    ?: "Could not load class posts (${feedHttp.code})."
        } else {
            homeFeedPosts.setHomePosts(body.posts)
            studentFeedCache.saveClasses(body.posts)
            studentFeedCache.cacheAllRecords(context.applicationContext, body.posts)
            // Prefer the accumulated cached announcements; fall back to the fresh posts when none are stored.
            val accumulated = studentFeedCache.loadAllAnnouncements()
            // If the cache returns nothing, the fresh posts set two lines earlier are shown again.
            homeFeedPosts.setHomePosts(if (accumulated.isEmpty()) body.posts else accumulated)
        }
        shared.markHomeRefreshed()
    }
}
