/*
 * Draws the student shell's body for whichever ShellTab is selected. It holds only small
 * screen-local state itself: the instructor-picker flag, the open class id, and per-post like,
 * comment and edit state. Everything else arrives as parameters, and every change goes back out
 * through callbacks such as onPostChanged, onPostDeleted and onSelectInstructor, so the caller
 * keeps ownership of the lists. The class page reuses the home tab's homeFeedPosts and the
 * dashboard quizzes, filtered by class id. Around each network action, asDtoPost and asModelPost
 * convert between the shell's post model and app.dto's post record.
 */
package com.belsavia.smasapp

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.OutlinedTextField
import kotlinx.coroutines.launch
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.dto.PostComment
import com.belsavia.smasapp.data.local.LocalCacheStore
import androidx.compose.material3.TextButton
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import app.avatar.buildMeMenu
import app.dto.StudentClassCodeInfo
import com.belsavia.smasapp.data.model.StudentClassPost
import com.belsavia.smasapp.data.model.StudentClassSummary
import com.belsavia.smasapp.ui.common.MediaItem
import com.belsavia.smasapp.ui.student.classes.BackToClassesBar
import com.belsavia.smasapp.ui.student.classes.ClassCardContent
import com.belsavia.smasapp.ui.student.classes.ClassItemCardContent
import com.belsavia.smasapp.ui.student.classes.ClassStatusCard
import com.belsavia.smasapp.ui.student.classes.assessmentStatus
import com.belsavia.smasapp.ui.student.classes.JoinClassCardContent
import com.belsavia.smasapp.ui.student.classes.classInitial
import com.belsavia.smasapp.ui.student.classes.classScheduleSummary
import com.belsavia.smasapp.ui.student.classes.classSubjectSectionLine
import com.belsavia.smasapp.ui.student.classes.openItemCountsByClass
import com.belsavia.smasapp.ui.student.me.meClassCountText
import com.belsavia.smasapp.ui.student.me.meProfileDetails
import com.belsavia.smasapp.ui.student.me.meUsernameLine
import app.avatar.ProgressScreen
import com.belsavia.smasapp.ui.student.practice.StudentPracticeScreen
import com.belsavia.smasapp.ui.student.shell.ShellTab
import com.belsavia.smasapp.ui.student.shell.StudentMeScreen
import com.belsavia.smasapp.ui.student.examfile.ShareIntentState
import com.belsavia.smasapp.ui.student.state.SlotStatusTracker
import com.belsavia.smasapp.ui.student.state.StudentSharedState
import com.belsavia.smasapp.ui.student.theme.StudentTokens

/**
 * The selected tab's content in the student shell. Written from its caller StudentShellContent,
 * with the parameters it passes: HOME shows the dashboard's loading state, the to-do items and
 * the class feed; CLASSES the join-by-code card, the student's classes and, once one is picked,
 * its class page (header, the class's assessments and its posts in the feed); PROGRESS the progress
 * hub (app.avatar.ProgressScreen); PRACTICE the daily practice (StudentPracticeScreen); ME the Me
 * launcher.
 */
@Composable
internal fun ShellContent(
    selectedTab: ShellTab,
    shared: StudentSharedState,
    state: DashboardState,
    tokens: StudentTokens,
    onHomeTabSelected: () -> Unit,
    onOpenStatistics: () -> Unit,
    onOpenAttendance: () -> Unit,
    username: String,
    context: Context,
    onOpenSettings: () -> Unit,
    onOpenCalendar: () -> Unit,
    onOpenLiveViewer: () -> Unit,
    onOpenMaterials: () -> Unit,
    onOpenClassmates: () -> Unit,
    onOpenTodo: () -> Unit,
    onOpenHelp: () -> Unit,
    isLoadingData: Boolean,
    errorMessage: String?,
    visuals: AppPalette,
    homeAdSlots: SlotStatusTracker,
    dashboardTodoItems: List<StudentDashboardTodoItem>,
    isDashboardTodoLoading: Boolean,
    unreadChatCount: Int,
    showChatWindow: Boolean,
    onOpenChat: () -> Unit,
    onCloseChat: () -> Unit,
    onOpenPractice: () -> Unit,
    homeFeedPosts: List<StudentClassPost>,
    isHomeFeedLoading: Boolean,
    homeFeedError: String?,
    onComposerSubmit: () -> Unit,
    onTakeQuiz: (Quiz, String?) -> Unit,
    onSelectInstructor: (String) -> Unit,
    showStudentInfoWindow: Boolean,
    onDismissStudentInfoWindow: () -> Unit,
    instructorOptions: List<InstructorContextOption>,
    activeInstructorUsername: String?,
    isPracticeSessionActive: Boolean,
    enrolledClasses: List<StudentClassSummary>,
    composerClassId: String?,
    composerText: String,
    composerFontFamily: String,
    composerFontSizeSp: Int,
    composerBackground: String,
    composerForwardMedia: MediaItem?,
    isPostingToFeed: Boolean,
    onComposerClassIdChange: (String?) -> Unit,
    onRefreshComposerClasses: () -> Unit,
    onOpenPostEditor: (String?) -> Unit,
    onClosePostEditor: () -> Unit,
    onSubmitToFeed: () -> Unit,
    dashboardClassCode: String,
    dashboardClassCodeError: String?,
    isDashboardClassCodeValidating: Boolean,
    isDashboardClassJoining: Boolean,
    onDashboardClassCodeChange: (String) -> Unit,
    onValidateDashboardClassCode: () -> Unit,
    onJoinDashboardClassCode: () -> Unit,
    dashboardClassCodeInfo: StudentClassCodeInfo?,
    onSelectDashboardClassTab: (String, String) -> Unit,
    pullRefreshSignal: Int,
    onLogout: () -> Unit,
    onPostChanged: (StudentClassPost) -> Unit,
    coroutineScope: CoroutineScope,
    onPostDeleted: (String) -> Unit,
) {
    val colors = tokens.colors
    // One modifier serves every card and row, giving each the full width, the token inset and a
    // small vertical gap. It can be shared across items because Modifier chains are immutable.
    val cardModifier = Modifier.fillMaxWidth().padding(horizontal = tokens.spacing.inset, vertical = tokens.spacing.sm)
    // The instructor picker (InstructorPickerList): a tap on the header's instructor line opens it,
    // a tap on another instructor switches the student's context (onSelectInstructor).
    val showInstructorPicker = rememberSaveable { mutableStateOf(false) }
    // The dialog exists only while the flag is true. Because the flag is kept with
    // rememberSaveable, an open picker comes back after a configuration change.
    // InstructorPickerList also receives the flag and returns content that is invoked at once. Its
    // selection callback passes on only the chosen option's adminUsername.
    if (showInstructorPicker.value) {
        AlertDialog(
            onDismissRequest = HideInstructorPickerAction2(showInstructorPicker),
            title = { Text("Choose instructor") },
            text = {
                InstructorPickerList(
                    instructorOptions, activeInstructorUsername.orEmpty(), { onSelectInstructor(it.adminUsername) }, visuals,
                    showInstructorPicker,
                )()
            },
            confirmButton = { InstructorPickerContent(showInstructorPicker) },
        )
    }
    // Each branch builds its own tree, so state remembered inside one branch, such as the open
    // class id, is discarded when another tab is selected. rememberSaveable does not keep a value
    // for a composable that has left composition.
    when (selectedTab) {
        ShellTab.HOME -> LazyColumn(modifier = Modifier.fillMaxSize()) {
            item(key = "home-header") {
                Column(modifier = cardModifier) {
                    Text(text = state.studentProfile.fullName, color = colors.textPrimary, style = tokens.type.title)
                    Text(text = "@$username", color = colors.textSecondary, style = tokens.type.body)
                    // The instructor line and its picker appear only when there is at least one
                    // option to choose.
                    if (instructorOptions.isNotEmpty()) {
                        // The active option is matched by exact adminUsername. The line shows its
                        // displayName, or its adminUsername when the name is blank. When no option
                        // matches, it shows activeInstructorUsername, or nothing after the prefix
                        // when that is null. Example: active "t1" with an option whose
                        // adminUsername is "t1" and whose displayName is "" shows "Instructor:
                        // t1".
                        val active = instructorOptions.firstOrNull { it.adminUsername == activeInstructorUsername }
                        Text(
                            text = "Instructor: " + (active?.displayName?.ifBlank { active.adminUsername } ?: activeInstructorUsername.orEmpty()),
                            color = colors.textSecondary,
                            style = tokens.type.body,
                            modifier = Modifier.clickable { showInstructorPicker.value = true },
                        )
                    }
                }
            }
            // Shown while loading or when the error has visible text.
            if (isLoadingData || !errorMessage.isNullOrBlank()) {
                item(key = "dashboard-status") {
                    // A non-blank error replaces the loading text and switches to the error
                    // colour. With isLoadingData true and a blank or null error, the row reads
                    // "Loading…" in the secondary colour.
                    Text(
                        text = errorMessage?.takeIf { it.isNotBlank() } ?: "Loading…",
                        color = if (errorMessage.isNullOrBlank()) colors.textSecondary else colors.error,
                        modifier = cardModifier,
                    )
                }
            }
            // Every to-do card opens the same screen through onOpenTodo; the tapped item is not
            // passed along.
            items(dashboardTodoItems, key = { "todo-" + it.id }) { item ->
                Card(
                    modifier = cardModifier.clickable(onClick = onOpenTodo),
                    colors = CardDefaults.cardColors(containerColor = colors.surface),
                    border = tokens.cardBorder,
                ) {
                    Text(item.title, color = colors.textPrimary, modifier = Modifier.padding(tokens.spacing.cardPadding))
                    Text(item.className, color = colors.textSecondary, modifier = Modifier.padding(tokens.spacing.cardPadding))
                }
            }
            // A feed error sits above the posts instead of replacing them, so posts already in
            // homeFeedPosts stay visible alongside it.
            if (!homeFeedError.isNullOrBlank()) {
                item(key = "home-feed-error") { Text(homeFeedError, color = colors.error, modifier = cardModifier) }
            }
            // On the home tab each post is drawn through PostTextContent alone. The like, comment
            // and own-post controls are attached only on the class page.
            items(homeFeedPosts, key = { "post-" + it.post_id }) { post ->
                Card(
                    modifier = cardModifier,
                    colors = CardDefaults.cardColors(containerColor = colors.surface),
                    border = tokens.cardBorder,
                ) {
                    PostTextContent(post, false)()
                }
            }
        }
        ShellTab.CLASSES -> {
            // The class whose page is open; a tap on a class opens it, back returns to the list.
            val openClassId = rememberSaveable { mutableStateOf<String?>(null) }
            // The open class is looked up again on every recomposition. If its id is no longer
            // among enrolledClasses, openClass is null and the join card and class list show
            // again, while the saved id stays in openClassId.
            val openClass = enrolledClasses.firstOrNull { it.class_id == openClassId.value }
            LazyColumn(modifier = Modifier.fillMaxSize()) {
                if (openClass != null) {
                    item(key = "class-page") {
                        Column(modifier = cardModifier) {
                            // Both the back bar and the card's own back action clear the id, which
                            // returns the tab to the class list.
                            BackToClassesBar(onBack = { openClassId.value = null })
                            ClassCardContent(
                                tokens, { openClassId.value = null }, colors, openClass.class_name,
                                classSubjectSectionLine(openClass.subject, openClass.section), openClass.educator_name,
                                classScheduleSummary(openClass.schedules, openClass.subject), openClass.class_code,
                            )(this)
                        }
                    }
                    // The class's assessments from the dashboard; a tap takes the quiz.
                    items(state.quizzes.filter { it.classId == openClass.class_id }, key = { "class-quiz-" + it.id }) { quiz ->
                        ClassStatusCard(
                            title = quiz.title,
                            meta = "${quiz.totalItems} items · ${quiz.duration}",
                            status = assessmentStatus(
                                quiz.taken, quiz.canRetake, quiz.retakePending, quiz.score, quiz.totalItems,
                                quiz.percentageFinal, quiz.dateTaken,
                            ),
                            onClick = { onTakeQuiz(quiz, activeInstructorUsername) },
                            modifier = cardModifier,
                        )
                    }
                    // The class's tasks; a tap opens the task and its hand-in (StudentClassTasks).
                    item(key = "class-tasks") {
                        // The whole task section is a single lazy item. StudentClassTasks draws
                        // its own rows using the scope and the shared card modifier.
                        StudentClassTasks(openClass, username, visuals, coroutineScope, cardModifier)
                    }
                    // The class's stream: the composer (opens the post editor for this class), then its
                    // posts in the student's feed, each with its like (TogglePostLike).
                    item(key = "class-composer") {
                        // Both of the composer's callbacks open the post editor with this class's
                        // id, so the editor starts bound to the open class. The placeholder text
                        // names the class.
                        ClassPostComposer(
                            visuals, username, state.studentProfile.fullName, "",
                            { onOpenPostEditor(openClass.class_id) }, { onOpenPostEditor(openClass.class_id) },
                            "Write something to ".plus(openClass.class_name), cardModifier,
                        )
                    }
                    // Only posts whose class id matches the open class are listed, taken from the
                    // same homeFeedPosts the home tab reads. A post reported through onPostChanged
                    // therefore updates on both tabs once the caller replaces it in that list.
                    items(homeFeedPosts.filter { it.`class`.class_id == openClass.class_id }, key = { "class-post-" + it.post_id }) { post ->
                        val isLiking = remember { mutableStateOf(false) }
                        // The like flag and the error are remembered under the item key, so they
                        // follow their post when the list reorders and are dropped when it leaves
                        // the list. The like button is disabled while isLiking is true, which
                        // blocks a second request.
                        val actionError = remember { mutableStateOf<String?>(null) }
                        Card(
                            modifier = cardModifier,
                            colors = CardDefaults.cardColors(containerColor = colors.surface),
                            border = tokens.cardBorder,
                        ) {
                            PostTextContent(post, false)()
                            // TogglePostLike receives the post as an app.dto record and hands back
                            // the updated record. That record is converted to the model and
                            // reported through onPostChanged. The label below reads the post
                            // parameter, so it changes only when the caller's list does.
                            TextButton(
                                onClick = TogglePostLike(coroutineScope, post.asDtoPost(), { onPostChanged(it.asModelPost()) }, isLiking, actionError),
                                enabled = !isLiking.value,
                            ) {
                                // Example: liked_by_me true with like_count 4 reads "Liked · 4";
                                // liked_by_me false with like_count 0 reads "Like · 0".
                                Text((if (post.liked_by_me) "Liked" else "Like") + " · " + post.like_count)
                            }
                            // PostComments keeps its own thread state. An updated post it reports
                            // comes back as a dto and is converted before reaching onPostChanged.
                            PostComments(post.asDtoPost(), visuals, username, coroutineScope) { onPostChanged(it.asModelPost()) }
                            // The student's own post can be edited (UpdatePostAction) or deleted
                            // (DeletePostCoroutine, then the delete handler drops it from the lists).
                            if (post.author.username.equals(username, ignoreCase = true)) {
                                // Ownership is a case-insensitive match between the author's
                                // username and the signed-in username. OwnPostActions writes into
                                // this card's actionError, so its failures appear on the line
                                // below.
                                OwnPostActions(post, coroutineScope, actionError, onPostChanged, onPostDeleted)
                            }
                            // This is one error line per post card, fed by both the like action
                            // and the own-post actions.
                            actionError.value?.let { Text(it, color = colors.error, modifier = Modifier.padding(tokens.spacing.cardPadding)) }
                        }
                    }
                } else {
                    // With no open class, the tab starts with the join-by-code card, which is
                    // driven entirely by the dashboard class-code parameters and callbacks.
                    item(key = "join-class") {
                        Card(
                            modifier = cardModifier,
                            colors = CardDefaults.cardColors(containerColor = colors.surface),
                            border = tokens.cardBorder,
                        ) {
                            JoinClassCardContent(
                                tokens, isDashboardClassCodeValidating, isDashboardClassJoining, colors, dashboardClassCode,
                                onDashboardClassCodeChange, dashboardClassCodeInfo, dashboardClassCodeError,
                                onValidateDashboardClassCode, onJoinDashboardClassCode,
                            )
                        }
                    }
                    // These are open to-do counts per class id, computed from the dashboard to-do
                    // list each time this list composes. A class with no entry shows 0.
                    val openCounts = openItemCountsByClass(dashboardTodoItems)
                    // Tapping a class card stores its id. On the next recomposition this same
                    // LazyColumn switches to that class's page.
                    items(enrolledClasses, key = { "class-" + it.class_id }) { classItem ->
                        Card(
                            modifier = cardModifier.clickable { openClassId.value = classItem.class_id },
                            colors = CardDefaults.cardColors(containerColor = colors.surface),
                            border = tokens.cardBorder,
                        ) {
                            ClassItemCardContent(
                                tokens, colors.primarySoft, colors, classInitial(classItem.class_name, classItem.subject),
                                colors.primary, classItem.class_name,
                                classSubjectSectionLine(classItem.subject, classItem.section), classItem.educator_name,
                                classScheduleSummary(classItem.schedules, classItem.subject), false, true,
                                openCounts[classItem.class_id] ?: 0,
                            )
                        }
                    }
                }
            }
        }
        // The practice tab draws only from the shared state.
        ShellTab.PRACTICE -> StudentPracticeScreen(shared = shared)
        // The progress hub (ProgressScreen) on the shared practice engagement and progress, loaded
        // when the tab opens; its academic statistics card opens the statistics route.
        ShellTab.PROGRESS -> {
            // Keyed on Unit, so the refresh runs once each time the PROGRESS branch enters
            // composition, not on every recomposition. Engagement is refreshed before practice
            // progress, one after the other in the same coroutine.
            LaunchedEffect(Unit) {
                shared.engagement.ensureFresh()
                shared.practiceProgress.ensureFresh()
            }
            // cardModifier is chained after verticalScroll, so its padding sits inside the
            // scrolling area and scrolls with the content.
            Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).then(cardModifier)) {
                // At most one error line is shown. When both holders report an error, engagement's
                // error wins.
                listOfNotNull(shared.engagement.lastError, shared.practiceProgress.lastError).firstOrNull()?.let {
                    Text(it, color = colors.error)
                }
                // ProgressScreen reads the holders' current values, so it shows whatever they hold
                // while the refresh started above is still running.
                ProgressScreen(
                    engagement = shared.engagement.value,
                    progress = shared.practiceProgress.value,
                    expanded = false,
                    showHeader = true,
                    onOpenAcademicStatistics = onOpenStatistics,
                    onOpenPracticeProgressDetail = { },
                    onOpenAttendance = onOpenAttendance,
                    onOpenPractice = onOpenPractice,
                )
            }
        }
        // The Me screen's counts are derived here: the to-do badge is the number of dashboard
        // to-do items, and the class count is the enrolled list's size. liveNow is passed as
        // false. The avatar slot invokes the content UserAvatarContent returns.
        ShellTab.ME -> StudentMeScreen(
            fullName = state.studentProfile.fullName,
            usernameLine = meUsernameLine(username),
            details = meProfileDetails(state.studentProfile.studentId, state.studentProfile.email),
            classCountText = meClassCountText(enrolledClasses.size, true),
            avatar = { UserAvatarContent(username, state)() },
            onViewProfile = onOpenSettings,
            sections = buildMeMenu(
                messagesBadge = unreadChatCount,
                todoBadge = dashboardTodoItems.size,
                liveNow = false,
                onOpenSettings = onOpenSettings,
                onOpenSchedule = onOpenCalendar,
                onOpenLiveClass = onOpenLiveViewer,
                // Student Tools -> Tools opens the tools overlay (StudentShell draws it).
                onOpenTools = ToolsStateResetAction,
                onOpenMaterials = onOpenMaterials,
                onOpenClassmates = onOpenClassmates,
                onOpenAttendance = onOpenAttendance,
                onOpenMessages = onOpenChat,
                onOpenTodo = onOpenTodo,
                onOpenHelp = onOpenHelp,
                onLogout = onLogout,
                // Student Tools -> Exam files: MainActivityBody routes the request to Screen.ExamFile.
                onOpenExamFiles = { ShareIntentState.setRequested(true) },
            ),
            footer = "",
        )
    }
}

/** The like endpoint speaks app.dto's post record; the shell holds data.model's twin (the same JSON fields). */
private fun StudentClassPost.asDtoPost(): app.dto.StudentClassPost =
    Gson().let { it.fromJson(it.toJson(this), app.dto.StudentClassPost::class.java) }

/**
 * This is the reverse of asDtoPost: a JSON round trip through a new Gson, so fields are matched by
 * their JSON names. A source field with no counterpart in the target type is dropped, and a target
 * field absent from the JSON is not filled from the source.
 */
private fun app.dto.StudentClassPost.asModelPost(): StudentClassPost =
    Gson().let { it.fromJson(it.toJson(this), StudentClassPost::class.java) }

/**
 * The post's Comment button (ToggleCommentsAction loads the comments when it opens) and, while open,
 * its thread (CommentsSectionContent) with the comment composer; the states FeedPostContent holds.
 */
@Composable
private fun PostComments(
    post: app.dto.StudentClassPost,
    visuals: AppPalette,
    username: String,
    coroutineScope: CoroutineScope,
    onPostChanged: (app.dto.StudentClassPost) -> Unit,
) {
    val context = LocalContext.current
    // The cache store is built once per comment block from the application context, not the
    // activity. The same instance is passed to every comment action below.
    val studentFeedCache = remember { LocalCacheStore(context.applicationContext) }
    // All of this state uses plain remember. When the post's card leaves composition, for example
    // when it is scrolled out of the list, the thread closes and its loaded comments and draft are
    // lost.
    val showComments = remember { mutableStateOf(false) }
    val comments = remember { mutableStateOf<List<PostComment>>(emptyList()) }
    val isLoadingComments = remember { mutableStateOf(false) }
    val actionError = remember { mutableStateOf<String?>(null) }
    val editingCommentId = remember { mutableStateOf<String?>(null) }
    val commentMenuId = remember { mutableStateOf<String?>(null) }
    val commentEditError = remember { mutableStateOf<String?>(null) }
    val deletingCommentId = remember { mutableStateOf<String?>(null) }
    val isDeletingComment = remember { mutableStateOf(false) }
    val reportTargetCommentId = remember { mutableStateOf<String?>(null) }
    val isSavingCommentEdit = remember { mutableStateOf(false) }
    val commentText = remember { mutableStateOf("") }
    val isSubmittingComment = remember { mutableStateOf(false) }
    TextButton(onClick = ToggleCommentsAction(showComments, comments, coroutineScope, post, studentFeedCache, username, isLoadingComments, actionError)) {
        with(CommentCountButtonContent(visuals, post)) { invoke() }
    }
    // Only a non-blank error is shown, in the Material theme's error colour rather than the
    // palette's.
    actionError.value?.takeIf { it.isNotBlank() }?.let { Text(it, color = androidx.compose.material3.MaterialTheme.colorScheme.error) }
    // The thread and composer are composed only while open. CommentsSectionContent receives every
    // state holder declared above, so editing, menus, reports and submission all write into them.
    // Its post callback may yield null, which is ignored.
    if (showComments.value) {
        CommentsSectionContent(
            visuals, isLoadingComments, comments, username, editingCommentId, commentMenuId, commentEditError,
            deletingCommentId, reportTargetCommentId, isSavingCommentEdit, coroutineScope, post, studentFeedCache,
            commentText, isSubmittingComment, actionError, { it?.let(onPostChanged) },
        )()
    }
    // Delete on one's own comment (ItemOptionsDialog) sets deletingCommentId; confirmed, DELETE /posts/{id}/comments/{cid}.
    deletingCommentId.value?.let { commentId ->
        AlertDialog(
            onDismissRequest = ResetDeletingCommentAction(isDeletingComment, deletingCommentId),
            title = { DeleteCommentDialogText()() },
            text = { DeleteCommentDialogText2() },
            confirmButton = {
                TextButton(
                    onClick = {
                        coroutineScope.launch {
                            // The delete runs in the scope passed in from the caller, not in the
                            // dialog's own composition scope. The button is disabled while
                            // isDeletingComment is true, which blocks a second request.
                            DeleteCommentAction(
                                post, commentId, studentFeedCache, username, onPostChanged, isDeletingComment, comments,
                                deletingCommentId, actionError,
                            ).invoke()
                        }
                    },
                    enabled = !isDeletingComment.value,
                    content = { DeleteCommentButton(isDeletingComment)(this) },
                )
            },
            dismissButton = { DeleteCommentDialog(isDeletingComment, deletingCommentId)() },
        )
    }
}

/** Edit and Delete on the student's own post, with their dialogs. */
@Composable
private fun OwnPostActions(
    post: StudentClassPost,
    coroutineScope: CoroutineScope,
    actionError: MutableState<String?>,
    onPostChanged: (StudentClassPost) -> Unit,
    onPostDeleted: (String) -> Unit,
) {
    val isEditing = remember { mutableStateOf(false) }
    val isDeleting = remember { mutableStateOf(false) }
    val showEditDialog = remember { mutableStateOf(false) }
    val showPostUpdatedDialog = remember { mutableStateOf(false) }
    val showDeleteConfirm = remember { mutableStateOf(false) }
    val showPostDeletedDialog = remember { mutableStateOf(false) }
    // The draft starts from the post's text when the card first composes; remember does not update
    // it when post.text changes later.
    val editText = remember { mutableStateOf(post.text) }
    Row {
        // Opening the editor reloads the draft from the current post text, so an abandoned draft
        // is discarded and a text updated elsewhere is picked up.
        TextButton(onClick = { editText.value = post.text; showEditDialog.value = true }) { Text("Edit") }
        TextButton(onClick = { showDeleteConfirm.value = true }) { Text("Delete") }
    }
    if (showEditDialog.value) {
        AlertDialog(
            onDismissRequest = { showEditDialog.value = false },
            title = { Text("Edit post") },
            text = { OutlinedTextField(value = editText.value, onValueChange = { editText.value = it }, enabled = !isEditing.value) },
            confirmButton = {
                TextButton(
                    onClick = {
                        coroutineScope.launch {
                            // UpdatePostAction receives the dto post and the trimmed draft, plus
                            // the busy flag, the shared error and both dialog flags. The updated
                            // dto it returns is converted and reported through onPostChanged. Save
                            // stays disabled while an update is running or the draft is blank.
                            UpdatePostAction(
                                post.asDtoPost(), editText.value.trim(), { onPostChanged(it.asModelPost()) }, isEditing,
                                actionError, showEditDialog, showPostUpdatedDialog,
                            ).update()
                        }
                    },
                    enabled = !isEditing.value && editText.value.isNotBlank(),
                ) { Text("Save") }
            },
            dismissButton = { TextButton(onClick = { showEditDialog.value = false }) { Text("Cancel") } },
        )
    }
    if (showDeleteConfirm.value) {
        AlertDialog(
            onDismissRequest = { showDeleteConfirm.value = false },
            title = { Text("Delete post?") },
            confirmButton = {
                TextButton(
                    onClick = {
                        coroutineScope.launch {
                            // Deleting always goes through the confirmation dialog.
                            // DeletePostCoroutine receives the busy flag, the shared error, and
                            // the confirm and deleted flags. Once the deleted flag is set, the
                            // effect below reports the post id.
                            DeletePostCoroutine(post.asDtoPost(), isDeleting, actionError, showDeleteConfirm, showPostDeletedDialog)()
                        }
                    },
                    enabled = !isDeleting.value,
                ) { Text("Delete") }
            },
            dismissButton = { TextButton(onClick = { showDeleteConfirm.value = false }) { Text("Cancel") } },
        )
    }
    // Deleted on the server: the post leaves the shown lists and the cache.
    if (showPostDeletedDialog.value) LaunchedEffect(post.post_id) { onPostDeleted(post.post_id) }
}
