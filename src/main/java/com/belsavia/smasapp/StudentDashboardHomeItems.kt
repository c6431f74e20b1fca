/*
 * Builds the student home screen's lazy list: invoking it with a LazyListScope adds fixed
 * dashboard items in order, then hands the feed section to studentHomeFeedItems. Plain parameters
 * and the current values of the MutableState holders are read once per invocation, while the
 * callbacks write user edits back into those same holders so the next recomposition sees them.
 * Posting runs in the supplied coroutineScope and is delegated to shared.postHomeFeedUpdate, which
 * gets setters through which it can report errors, media, posting status, the last attempt and the
 * updated post list.
 */
package com.belsavia.smasapp

import android.content.Context
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.belsavia.smasapp.data.local.LocalSyncRepository
import com.belsavia.smasapp.data.model.StudentPracticeAvailabilityResponse
import com.belsavia.smasapp.data.model.StudentPracticeEngagementResponse
import com.belsavia.smasapp.ui.common.ClassPostMediaSelection
import com.belsavia.smasapp.ui.common.ClassPostSubmissionAttempt
import com.belsavia.smasapp.ui.student.home.HomeFeaturedPractice
import com.belsavia.smasapp.ui.student.state.CachedResource
import com.belsavia.smasapp.ui.student.state.HomeAdSlotRegistry
import com.belsavia.smasapp.ui.student.state.HomeFeedEntry
import com.belsavia.smasapp.ui.student.state.StudentSharedState
import com.belsavia.smasapp.ui.student.theme.StudentTokens
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Implements the LazyListScope function type so an instance can be passed directly as lazy list
 * content; the constructor mixes read-only snapshots with mutable state holders that the feed
 * callbacks update.
 */
internal class StudentDashboardHomeItems(
    private val studentTokens: StudentTokens,
    private val isLoadingDashboard: Boolean,
    private val dashboardLoadError: String?,
    private val homeFeedEntries: List<HomeFeedEntry>,
    private val dashboardVisuals: DashboardVisualSpec,
    private val homeAdSlots: HomeAdSlotRegistry,
    private val homeAdViews: HomeFeedAdViews,
    private val username: String,
    private val state: DashboardState,
    private val studentFeedCache: LocalSyncRepository,
    private val homeGreeting: String,
    private val onOpenTodo: () -> Unit,
    private val showStudentInfoState: MutableState<Boolean>,
    private val unreadChatCountState: MutableState<Int>,
    private val isDashboardTodoLoadingState: MutableState<Boolean>,
    private val dashboardTodoItemsState: StudentSharedState,
    private val showChatState: MutableState<Boolean>,
    private val onOpenPractice: () -> Unit,
    private val engagement: StudentPracticeEngagementResponse?,
    private val homeFeaturedPractice: HomeFeaturedPractice?,
    private val practiceAvailability: CachedResource<StudentPracticeAvailabilityResponse>,
    private val whatsNextItems: List<StudentDashboardTodoItem>,
    private val enrolledFeedClassesState: StudentSharedState,
    private val homeFeedPostsState: StudentSharedState,
    private val composerClassIdState: MutableState<String>,
    private val composerTextState: MutableState<String>,
    private val composerBackgroundColorState: MutableState<String>,
    private val composerFontFamilyState: MutableState<String>,
    private val composerFontSizeState: MutableIntState,
    private val composerMediaState: MutableState<ClassPostMediaSelection?>,
    private val isHomeFeedLoadingState: MutableState<Boolean>,
    private val isPostingToFeedState: MutableState<Boolean>,
    private val homeFeedErrorState: MutableState<String>,
    private val coroutineScope: CoroutineScope,
    private val refreshStudentFeed: suspend () -> Unit,
    private val shared: StudentSharedState,
    private val composerAttemptState: MutableState<ClassPostSubmissionAttempt?>,
    private val context: Context,
    private val showPostCreatedDialogState: MutableState<Boolean>,
) : (LazyListScope) -> Unit {
    // Item order here is display order: header, optional status, hero, stats, practice, today,
    // then the feed items appended by studentHomeFeedItems.
    override fun invoke(listScope: LazyListScope) {
        // One bottom-padding modifier of spacing.lg is reused by every fixed section except the
        // header, which takes no modifier, so changing this value changes the gap under all of
        // them.
        val verticalPadding = Modifier.padding(bottom = studentTokens.spacing.lg)
        // Fixed string keys let the lazy list keep item state across recompositions; LazyList
        // requires keys to be unique, so feed items added later must not reuse these strings.
        listScope.item(key = "home-header", contentType = "home-header") {
            StudentDashboardHeaderContent(
                homeGreeting = homeGreeting,
                onOpenTodo = onOpenTodo,
                tokens = studentTokens,
                username = username,
                state = state,
                showStudentInfoState = showStudentInfoState,
                unreadChatCountState = unreadChatCountState,
                isDashboardTodoLoadingState = isDashboardTodoLoadingState,
                dashboardTodoItemsState = dashboardTodoItemsState,
                showChatState = showChatState,
            )
        }
        // The status row appears only while loading or when the error has visible text;
        // isNullOrBlank treats null, empty and whitespace-only messages alike, so
        // isLoadingDashboard = false with an error of " " adds no item.
        if (isLoadingDashboard || !dashboardLoadError.isNullOrBlank()) {
            listScope.item(key = "dashboard-status") {
                StudentDashboardStatusContent(
                    modifier = verticalPadding,
                    isLoadingDashboard = isLoadingDashboard,
                    dashboardLoadError = dashboardLoadError,
                )
            }
        }
        listScope.item(key = "home-hero", contentType = "home-hero") {
            StudentDashboardHeroContent(
                onOpenPractice = onOpenPractice,
                modifier = verticalPadding,
                username = username,
            )
        }
        listScope.item(key = "home-stats", contentType = "home-stats") {
            StudentDashboardStatsContent(engagement = engagement, modifier = verticalPadding)
        }
        listScope.item(key = "home-practice", contentType = "home-practice") {
            StudentDashboardPracticeContent(
                homeFeaturedPractice = homeFeaturedPractice,
                practiceAvailability = practiceAvailability,
                onOpenPractice = onOpenPractice,
                modifier = verticalPadding,
            )
        }
        listScope.item(key = "home-today", contentType = "home-today") {
            StudentDashboardTodayContent(
                whatsNextItems = whatsNextItems,
                onOpenTodo = onOpenTodo,
                modifier = verticalPadding,
                isDashboardTodoLoadingState = isDashboardTodoLoadingState,
                showChatState = showChatState,
            )
        }
        // Both shared states are read through property delegation; enrolledFeedClasses is
        // read-only, while homeFeedPosts is a var so the post flow's homeFeedPostsSetter can
        // assign through the delegate back into homeFeedPostsState.
        val enrolledFeedClasses by enrolledFeedClassesState
        var homeFeedPosts by homeFeedPostsState
        // Composer fields are passed as the values read at this moment, so the feed items see one
        // snapshot per invocation, and each composer change callback writes to its holder rather
        // than to that snapshot. onRefreshStudentFeed only launches refreshStudentFeed in
        // coroutineScope and returns without waiting for it.
        studentHomeFeedItems(
            listScope = listScope,
            homeFeedEntries = homeFeedEntries,
            dashboardVisuals = dashboardVisuals,
            spacingLg = studentTokens.spacing.lg,
            homeAdSlots = homeAdSlots,
            homeAdViews = homeAdViews,
            enrolledFeedClasses = enrolledFeedClasses,
            homeFeedPosts = homeFeedPosts,
            username = username,
            currentUserName = state.studentProfile.fullName,
            currentUserAvatarUrl = state.studentProfile.avatarUrl,
            studentFeedCache = studentFeedCache,
            composerClassId = composerClassIdState.value,
            composerText = composerTextState.value,
            composerBackgroundColor = composerBackgroundColorState.value,
            composerFontFamily = composerFontFamilyState.value,
            composerFontSize = composerFontSizeState.intValue,
            composerMedia = composerMediaState.value,
            isHomeFeedLoading = isHomeFeedLoadingState.value,
            isPostingToFeed = isPostingToFeedState.value,
            homeFeedError = homeFeedErrorState.value,
            onComposerClassIdChange = { composerClassIdState.value = it },
            onComposerTextChange = { composerTextState.value = it },
            onComposerBackgroundColorChange = { composerBackgroundColorState.value = it },
            onComposerFontFamilyChange = { composerFontFamilyState.value = it },
            onComposerFontSizeChange = { composerFontSizeState.intValue = it },
            onComposerMediaChange = { composerMediaState.value = it },
            onRefreshStudentFeed = { coroutineScope.launch { refreshStudentFeed() } },
            onPublishFeedStateUpdate = { posts ->
                shared.publishCachedStudentFeed(
                    scope = coroutineScope,
                    cache = studentFeedCache,
                    homeFeedPosts = posts,
                )
            },
            onFetchFreshFeedState = { update ->
                shared.resetCachedStudentFeed(
                    scope = coroutineScope,
                    cache = studentFeedCache,
                    update = update,
                )
            },
            onPostToFeed = {
                coroutineScope.launch {
                    // Set before the suspending call so the feed items, which receive
                    // isPostingToFeedState.value, see posting in progress on the next
                    // recomposition; this block never clears the flag, so clearing it can only
                    // happen through isPostingSetter.
                    isPostingToFeedState.value = true
                    // Composer values are read from the holders here, when the post actually runs,
                    // not from the snapshot handed to studentHomeFeedItems above, so the latest
                    // edits are posted. Passing this makes coroutines started in the launched
                    // block's scope children of this launched job, so cancelling coroutineScope
                    // cancels them too.
                    shared.postHomeFeedUpdate(
                        scope = this,
                        composerClassId = composerClassIdState.value,
                        composerText = composerTextState.value,
                        composerErrorMessage = { message -> homeFeedErrorState.value = message },
                        composerMediaSetter = { media -> composerMediaState.value = media },
                        isPostingSetter = { latest -> isPostingToFeedState.value = latest },
                        lastPostAttempt = composerAttemptState.value,
                        composerBackgroundColor = composerBackgroundColorState.value,
                        composerFontFamily = composerFontFamilyState.value,
                        composerFontSize = composerFontSizeState.intValue,
                        context = context,
                        studentFeedCache = studentFeedCache,
                        homeFeedPostsSetter = { homeFeedPosts = it },
                        homeFeedErrorSetter = { homeFeedErrorState.value = it },
                        lastPostAttemptSetter = { composerAttemptState.value = it },
                        composerMediaSetterAfterSuccess = { composerMediaState.value = null },
                        onPostCreated = { showPostCreatedDialogState.value = true },
                    )
                }
            },
        )
    }
}
