/*
 * Refreshes the student home screen in two network steps: first the enrolled class list, then the
 * class post feed. Classes that load are written to the shared state, the local cache and offline
 * sync, and the composer's selected class is kept valid, while to-dos refresh in a separate
 * coroutine. A failed class load sets an error message, but the feed request still runs
 * afterwards. Fetched posts are stored in the cache and read back from it, and the home screen is
 * marked refreshed on every path that returns normally.
 */
package com.belsavia.smasapp

import android.content.Context
import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.data.local.LocalSyncRepository
import com.belsavia.smasapp.data.model.StudentClassPost
import com.belsavia.smasapp.data.model.StudentClassSummary
import com.belsavia.smasapp.network.RetrofitClient
import com.belsavia.smasapp.ui.student.offline.OfflineSyncManager
import com.belsavia.smasapp.ui.student.state.StudentSharedState
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun refreshStudentFeed(
    scope: CoroutineScope,
    shared: StudentSharedState,
    studentFeedCache: LocalSyncRepository,
    username: String,
    context: Context,
    enrolledFeedClasses: MutableState<List<StudentClassSummary>>,
    composerClassId: MutableState<String>,
    refreshStudentTodos: suspend (List<StudentClassSummary>) -> Unit,
    homeFeedError: MutableState<String?>,
    homeFeedPosts: MutableState<List<StudentClassPost>>,
) {
    val api = RetrofitClient.getInstance()
    val classesResp = api.getStudentClasses()
    val classesBody = classesResp.body()
    if (classesResp.isSuccessful && classesBody?.success == true) {
        val list: List<StudentClassSummary> = classesBody.classes.asTwin()
        homeFeedError.value = null
        enrolledFeedClasses.value = list
        // Blank ids are dropped before the id set is handed to retainClassCaches.
        shared.retainClassCaches(list.map { it.class_id }.filter { it.isNotBlank() }.toSet())
        studentFeedCache.replaceStudentClasses(username, list)
        OfflineSyncManager.startSync(context, username, classesBody.classes)
        val currentComposer = composerClassId.value
        // If no class is selected, or the selected one is no longer in the list, the first class
        // is selected, or the empty string when the list is empty.
        if (currentComposer.isBlank() || list.none { it.class_id == currentComposer }) {
            composerClassId.value = list.firstOrNull()?.class_id ?: ""
        }
        // Launched rather than awaited, so the feed request below does not wait for the to-dos.
        scope.launch {
            refreshStudentTodos(list)
        }
    } else {
        homeFeedError.value =
            classesBody?.message?.ifBlank { null }
                ?: "Could not load your classes (${classesResp.code()})."
    }
    // Set whether or not the class request succeeded.
    shared.homeClassesResolved = true
    val feedResp = api.getStudentFeed()
    val feedBody = feedResp.body()
    if (feedResp.isSuccessful && feedBody?.success == true) {
        val posts: List<StudentClassPost> = feedBody.posts.asTwin()
        homeFeedPosts.value = posts
        studentFeedCache.replaceClassPosts(posts)
        studentFeedCache.cacheClassPostMediaFiles(context.applicationContext, posts)
        val cachedFeed = studentFeedCache.getCachedClassPosts()
        // Shows the copy read back from the cache; if the cache returns nothing, the posts just
        // fetched stay on screen.
        homeFeedPosts.value = cachedFeed.ifEmpty { posts }
        shared.markHomeRefreshed()
        return
    }
    when {
        // A 404 for the feed clears the error instead of reporting one, which also wipes any
        // class-load error set above.
        feedResp.code() == 404 ->
            homeFeedError.value = null
        else ->
            homeFeedError.value =
                feedBody?.message?.ifBlank { null }
                    ?: "Could not load class posts (${feedResp.code()})."
    }
    shared.markHomeRefreshed()
}

/**
 * The server's lists come as app.dto's class and post records; the cache and the screens read
 * data.model's twins of them (the same JSON fields), so each list is carried over through its JSON.
 */
internal inline fun <reified T> List<Any>.asTwin(): List<T> =
    Gson().let { gson -> gson.fromJson(gson.toJson(this), object : TypeToken<List<T>>() {}.type) }
