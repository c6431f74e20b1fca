/*
 * Adds the student home screen to a lazy list in a fixed order: the header, optional
 * announcements, an optional dashboard status, the hero, engagement stats, featured practice and
 * the what's-next panel, followed by the feed entries built by lazyFeedItems. The caller owns
 * every piece of mutable screen state. This function reads each holder's current value and passes
 * children plain values, plus lambdas that write back into the same holder. Feed actions are
 * launched as coroutines on the supplied scope: refresh calls refreshStudentFeed, while votes,
 * edits and deletes go through the shared loader together with the feed cache.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.belsavia.smasapp.data.local.LocalCacheStore
import com.belsavia.smasapp.ui.common.ItemStore
import com.belsavia.smasapp.ui.common.MediaItem
import com.belsavia.smasapp.ui.student.home.HomeFeaturedPractice
import com.belsavia.smasapp.ui.student.state.CachedLoader
import com.belsavia.smasapp.ui.student.state.ContentKey
import com.belsavia.smasapp.ui.student.state.PracticeAvailabilityLoader
import com.belsavia.smasapp.ui.student.state.SlotStatusTracker
import com.belsavia.smasapp.ui.student.theme.StudentTokens
import app.dto.StudentPracticeEngagementResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun LazyListScope.homeFeedLazyContent(
    studentTokens: StudentTokens,
    platformAnnouncements: ItemStore,
    isLoadingDashboard: Boolean,
    dashboardLoadError: String?,
    homeFeedEntries: List<ContentKey>,
    dashboardVisuals: AppPalette,
    homeAdSlots: SlotStatusTracker,
    homeAdViews: SlotViewCache,
    username: String,
    state: DashboardState,
    studentFeedCache: LocalCacheStore,
    submitComposerPost: () -> Unit,
    homeGreeting: String,
    onOpenTodo: () -> Unit,
    showStudentInfo: MutableState<Boolean>,
    unreadChatCount: MutableState<Int>,
    isDashboardTodoLoading: MutableState<Boolean>,
    dashboardTodoItems: CachedLoader,
    showChat: MutableState<Boolean>,
    onOpenPractice: () -> Unit,
    engagement: StudentPracticeEngagementResponse?,
    homeFeaturedPractice: HomeFeaturedPractice,
    practiceAvailability: PracticeAvailabilityLoader,
    whatsNextItems: List<DashboardTodoItem>,
    enrolledFeedClasses: CachedLoader,
    homeFeedPosts: CachedLoader,
    composerClassId: MutableState<String>,
    composerText: MutableState<String>,
    composerBackground: MutableState<String>,
    composerFontFamily: MutableState<String>,
    composerFontSize: MutableIntState,
    composerMedia: MutableState<MediaItem?>,
    isHomeFeedLoading: MutableState<Boolean>,
    isPostingToFeed: MutableState<Boolean>,
    homeFeedError: MutableState<String?>,
    coroutineScope: CoroutineScope,
    refreshStudentFeed: suspend () -> Unit,
    shared: CachedLoader,
    postEditorFixedClassId: MutableState<String?>,
    postEditorOpen: MutableState<Boolean>,
) {
    val spacing = studentTokens.spacing
    // Gives each panel card the same bottom gap from the spacing tokens; the header is the only
    // fixed item built without it.
    val roundedCardModifier = Modifier.padding(bottom = spacing.itemGap)

    // Stable keys and content types let the lazy list keep per-item state and reuse layouts when
    // the optional items before the panels appear or disappear.
    item(key = "home-header", contentType = "home-header") {
        HomeHeader(
            homeGreeting = homeGreeting,
            username = username,
            state = state,
            studentTokens = studentTokens,
            unreadChatCount = unreadChatCount.value,
            isTodoLoading = isDashboardTodoLoading.value,
            dashboardTodoItems = dashboardTodoItems,
            showStudentInfo = showStudentInfo.value,
            onShowStudentInfoChange = { showStudentInfo.value = it },
            onOpenChat = { showChat.value = true },
            onOpenTodo = onOpenTodo,
        )
    }
    // Added only when the store holds non-critical items, so without them the list has no
    // announcements entry at all.
    if (platformAnnouncements.nonCriticalItems.isNotEmpty()) {
        item(key = "platform-announcements", contentType = "platform-announcements") {
            PlatformAnnouncementsFeed(items = platformAnnouncements, modifier = roundedCardModifier)
        }
    }
    // Added while loading or when the error is non-blank. For example, not loading with a null or
    // blank error adds nothing, while not loading with error "Timeout" adds the pill with visible
    // false and that message.
    if (isLoadingDashboard || !dashboardLoadError.isNullOrBlank()) {
        item(key = "dashboard-status") {
            LoadingFeedbackPill(
                visible = isLoadingDashboard,
                error = dashboardLoadError,
                modifier = roundedCardModifier,
            )
        }
    }
    item(key = "home-hero", contentType = "home-hero") {
        // The hero's greeting label is the username; homeGreeting goes only to the header.
        HomeHero(onOpenPractice = onOpenPractice, modifier = roundedCardModifier, greetingLabel = username)
    }
    item(key = "home-stats", contentType = "home-stats") {
        EngagementOverview(engagement = engagement, modifier = roundedCardModifier)
    }
    item(key = "home-practice", contentType = "home-practice") {
        FeaturedPracticePanel(
            featuredPractice = homeFeaturedPractice,
            availability = practiceAvailability,
            onOpenPractice = onOpenPractice,
            modifier = roundedCardModifier,
        )
    }
    item(key = "home-today", contentType = "home-today") {
        WhatsNextPanel(
            todayTasks = whatsNextItems,
            onOpenTodo = onOpenTodo,
            modifier = roundedCardModifier,
            isTodoLoading = isDashboardTodoLoading.value,
            showChat = showChat.value,
        )
    }
    // Composer fields, the feed loading flag, the posting flag and the feed error are passed as
    // current values, with setter lambdas for the editable ones, so the draft lives in the
    // caller's state rather than in the list item. Opening the post editor sets
    // postEditorFixedClassId to null before setting postEditorOpen to true.
    lazyFeedItems(
        entries = homeFeedEntries,
        visuals = dashboardVisuals,
        spacing = spacing.itemGap,
        slots = homeAdSlots,
        adViews = homeAdViews,
        enrolledClasses = enrolledFeedClasses.enrolledClasses,
        posts = homeFeedPosts.homePosts,
        currentStudentId = username,
        displayName = state.profile.displayName,
        initials = state.profile.initials,
        feedCache = studentFeedCache,
        composerClassId = composerClassId.value,
        composerText = composerText.value,
        composerBackground = composerBackground.value,
        composerFontFamily = composerFontFamily.value,
        composerFontSize = composerFontSize.intValue,
        composerMedia = composerMedia.value,
        isLoadingHomeFeed = isHomeFeedLoading.value,
        isPostingToFeed = isPostingToFeed.value,
        homeFeedError = homeFeedError.value,
        onComposerClassIdChange = { composerClassId.value = it },
        onComposerTextChange = { composerText.value = it },
        onComposerBackgroundChange = { composerBackground.value = it },
        onComposerFontFamilyChange = { composerFontFamily.value = it },
        onComposerFontSizeChange = { composerFontSize.intValue = it },
        onComposerMediaSelected = { composerMedia.value = it },
        onSubmitPost = submitComposerPost,
        onRefreshFeed = { coroutineScope.launch { refreshStudentFeed() } },
        onToggleVote = { postId, classId ->
            coroutineScope.launch { shared.toggleFeedVote(postId, classId, studentFeedCache) }
        },
        onEditPost = { postId, classId, text ->
            coroutineScope.launch { shared.editFeedPost(postId, classId, text, studentFeedCache) }
        },
        onDeletePost = { postId, classId ->
            coroutineScope.launch { shared.deleteFeedPost(postId, classId, studentFeedCache) }
        },
        onOpenPostEditor = {
            postEditorFixedClassId.value = null
            postEditorOpen.value = true
        },
    )
}
