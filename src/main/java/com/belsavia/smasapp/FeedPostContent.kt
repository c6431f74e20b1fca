/*
 * Renders the body of one feed post: a header with avatar, author name, role badge, timestamp,
 * class details and an options menu; then the post text, an image grid, video players, a row of
 * like, comment and share buttons, an error line and an optional comments card. The interaction
 * state is held in MutableState objects passed in by the caller. This class reads them to decide
 * what to show and passes the same objects on to action and content objects, which can write to
 * them and so cause this content to be drawn again. Each layout node is built by opening groups,
 * creating or reusing a node, applying its policy and locals, and then closing those groups in
 * reverse order. A missing or extra close would attach later children to the wrong parent.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.Composable
import android.content.Context
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import border.BorderStrokes
import com.belsavia.smasapp.data.local.LocalCacheStore
import com.belsavia.smasapp.ui.common.AvatarCache
import com.belsavia.smasapp.ui.common.LinkTextUtils
import com.belsavia.smasapp.ui.common.PostImageGrid
import coroutines.CoroutineScope
import app.dto.StudentClassPost
import dto.StudentClassPostComment
import font.FontWeight2
import functional.Function0
import functional.Function1
import functional.Function2
import graphics.Color2
import helpers.ComposeHelpers
import kotlin.jvm.internal.Lambda
import lambda.ComposableLambdaFactory
import layout.Arrangements
import layout.BoxMeasure
import layout.ColumnMeasure
import layout.RowMeasure
import layout.RowScopeInstance
import material.Buttons
import material.CardKt
import material.ColorScheme
import material.ColorSchemeLocals
import material.TextKt
import material.Typography
import material.TypographyLocals
import measure.Materializers
import node.NodeOps
import androidx.compose.runtime.Composer
import runtime.ComposerEmpty
import runtime.ComposerUpdater
import androidx.compose.runtime.MutableState
import runtime.Updaters
import shape.ShapeDefaults
import style.TextOverflowHolder
import app.encoders.IntToStringHelper
import app.encoders.SizeUnits
import ui.Alignments
import ui.EmptyModifier

/**
 * Built by the caller for a single post and then invoked as a composable function. Every
 * MutableState field is shared with the caller and with the handlers created below. For example, a
 * handler that sets showPostMenu to true makes the next pass open the dropdown.
 */
class FeedPostContent(
    private val post: StudentClassPost,
    private val visuals: AppPalette,
    private val imageUrls: List<String>,
    private val selectedPostImageIndex: MutableState<Int?>,
    private val feedAuthorName: String,
    private val feedIsInstructor: Boolean,
    private val feedAuthorRole: String,
    private val feedTimestamp: String,
    private val isDeleting: MutableState<Boolean>,
    private val isEditing: MutableState<Boolean>,
    private val showPostMenu: MutableState<Boolean>,
    private val canDeletePost: Boolean,
    private val editText: MutableState<String>,
    private val showEditDialog: MutableState<Boolean>,
    private val showDeleteConfirm: MutableState<Boolean>,
    private val reportTargetCommentId: MutableState<String?>,
    private val coroutineScope: CoroutineScope,
    private val onPostEngagementChanged: (StudentClassPost?) -> Unit,
    private val isLiking: MutableState<Boolean>,
    private val actionError: MutableState<String?>,
    private val showComments: MutableState<Boolean>,
    private val comments: MutableState<List<StudentClassPostComment>>,
    private val studentFeedCache: LocalCacheStore,
    private val currentStudentUsername: String,
    private val isLoadingComments: MutableState<Boolean>,
    private val context: Context,
    private val isSharing: MutableState<Boolean>,
    private val editingCommentId: MutableState<String?>,
    private val commentMenuId: MutableState<String?>,
    private val commentEditError: MutableState<String?>,
    private val deletingCommentId: MutableState<String?>,
    private val isSavingCommentEdit: MutableState<Boolean>,
    private val commentText: MutableState<String>,
    private val isSubmittingComment: MutableState<Boolean>
) : (Composer, Int) -> Unit
{
    // Called by the composition runtime. changed carries bit flags that describe whether the
    // inputs changed since the last pass.
    override operator fun invoke(composer: Composer, changed: Int) {
        // Emits nothing and keeps the earlier output only when the masked bits are exactly 2 and
        // the composer allows skipping. For example, changed = 2 gives 2 and 0xb = 2, so the pass
        // can skip; changed = 0 gives 0, so the body always runs.
        if ((changed and 0xb) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            // Every modifier below starts from this empty base, so each child states its own size
            // and padding.
            val modifier = EmptyModifier.INSTANCE
            // Used here as the outer padding and again as the corner radius of the comments card,
            // so changing it changes both.
            val outerPadding = 14f
            val columnModifier = PaddingKt.padding(modifier, outerPadding)
            val columnSpacing = Arrangements.spacedBy(10f)
            // Opens the outer column with 10 units of spacing between children. Its groups are
            // only closed by the last two calls of this method.
            composer.startReplaceableGroup(-483455358)
            val start = Alignments.start
            val columnPolicy = ColumnMeasure.policy(columnSpacing, start, composer)
            composer.startReplaceableGroup(-1323940314)
            val columnKeyHash = composer.compoundKeyHash
            val columnLocals = composer.currentLocalMap()
            val nodeFactory = NodeOps.factory
            val columnContent = Materializers.materializerOf(columnModifier)
            composer.startReusableNode()
            // On the first composition at this spot, a new node is made from the factory. On later
            // passes, the node that already sits in the slot is reused.
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = NodeOps.setMeasurePolicy
            Updaters.update(setMeasurePolicy, composer, columnPolicy)
            val setLocals = NodeOps.setResolvedLocals
            Updaters.update(setLocals, composer, columnLocals)
            val setKeyHash = NodeOps.setCompositeKeyHash
            // Applies the key hash only when inserting or when the remembered hash differs from
            // the current one, so an unchanged hash is not written again.
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                ComposeHelpers.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            // Runs the content built from the column modifier and opens the group in which the
            // column's children are emitted.
            ComposeHelpers.invokeContent(0, columnContent, ComposerUpdater(composer), composer, 2058660585)

            // Header row: avatar, author details and the post menu
            val headerModifier = SizeKt.fillMaxWidth(modifier, 1.0f)
            // Header row: it fills the width, puts 9 units between the avatar, the details and the
            // menu, and centres them vertically.
            val headerSpacing = Arrangements.spacedBy(9f)
            val centerVertically = Alignments.centerVertically
            composer.startReplaceableGroup(693286680)
            val headerPolicy = RowMeasure.policy(headerSpacing, centerVertically, composer)
            composer.startReplaceableGroup(-1323940314)
            val headerKeyHash = composer.compoundKeyHash
            val headerLocals = composer.currentLocalMap()
            val headerContent = Materializers.materializerOf(headerModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            Updaters.update(setMeasurePolicy, composer, headerPolicy)
            Updaters.update(setLocals, composer, headerLocals)
            if (composer.inserting || composer.rememberedValue() != headerKeyHash) {
                ComposeHelpers.applyKeyHash(headerKeyHash, composer, headerKeyHash, setKeyHash)
            }
            ComposeHelpers.invokeContent(0, headerContent, ComposerUpdater(composer), composer, 2058660585)
            // Needed only for weight, which exists on the row scope.
            val rowScope = RowScopeInstance.INSTANCE
            val username = post.author.username
            val role = post.author.role
            val avatarModifier = SizeKt.size(modifier, 38f)
            // Draws a 38-unit square avatar. The lookup uses post.author's username and role, but
            // the displayed name is feedAuthorName, so the two can differ.
            AvatarCache.UniversalAvatar(username, feedAuthorName, role, avatarModifier, 0L, 0L, null, composer, 3072, 112)

            // A weight of 1 with fill set to true gives the details column all the width left
            // after the 38-unit avatar, the 32-unit menu button and the row spacing.
            val detailsModifier = rowScope.weight(modifier, 1.0f, true)
            // A value of 1 unit that serves as the spacing inside the details column and as the
            // border width of the text-only card and the comments card.
            val hairline = 1f
            val detailsPolicy = IntToStringHelper.columnPolicy(hairline, composer, -483455358, start, composer)
            composer.startReplaceableGroup(-1323940314)
            val detailsKeyHash = composer.compoundKeyHash
            val detailsLocals = composer.currentLocalMap()
            val detailsContent = Materializers.materializerOf(detailsModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            Updaters.update(setMeasurePolicy, composer, detailsPolicy)
            Updaters.update(setLocals, composer, detailsLocals)
            if (composer.inserting || composer.rememberedValue() != detailsKeyHash) {
                ComposeHelpers.applyKeyHash(detailsKeyHash, composer, detailsKeyHash, setKeyHash)
            }
            ComposeHelpers.invokeContent(0, detailsContent, ComposerUpdater(composer), composer, 2058660585)

            // Name row: the author name and the role badge sit 5 units apart and are centred
            // vertically.
            val nameRowPolicy = IntToStringHelper.rowPolicy(5f, composer, 693286680, centerVertically, composer)
            composer.startReplaceableGroup(-1323940314)
            val nameRowKeyHash = composer.compoundKeyHash
            val nameRowLocals = composer.currentLocalMap()
            val nameRowContent = Materializers.materializerOf(modifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            Updaters.update(setMeasurePolicy, composer, nameRowPolicy)
            Updaters.update(setLocals, composer, nameRowLocals)
            if (composer.inserting || composer.rememberedValue() != nameRowKeyHash) {
                ComposeHelpers.applyKeyHash(nameRowKeyHash, composer, nameRowKeyHash, setKeyHash)
            }
            ComposeHelpers.invokeContent(0, nameRowContent, ComposerUpdater(composer), composer, 2058660585)
            val localTypography = TypographyLocals.LocalTypography
            // The name style is read from the typography supplied by the surrounding theme through
            // the local map.
            val nameStyle = (composer.consume(localTypography) as Typography).nameStyle
            val nameWeight = FontWeight2.nameWeight
            TextKt.Text(feedAuthorName, null, visuals.textPrimary, 0L, null, nameWeight, null, 0L, null, null, 0L, 2,
                false, 1, 0, null, nameStyle, composer, 196608, 3120, 55258)
            val badgeShape = ShapeDefaults.fullyRounded()
            // Instructors get a badge tinted with the accent colour, and everyone else gets the
            // alternate accent, each at 11% alpha. Each branch wraps its colour read in its own
            // group, so flipping feedIsInstructor swaps one group for the other.
            val badgeColor = if (feedIsInstructor) {
                composer.startReplaceableGroup(219544221)
                val color = Color2.withAlpha(
                    (composer.consume(ColorSchemeLocals.LocalColorScheme) as ColorScheme).accentColor,
                    0.11f
                )
                composer.endGroup(false)
                color
            } else {
                composer.startReplaceableGroup(219796251)
                val color = Color2.withAlpha(
                    (composer.consume(ColorSchemeLocals.LocalColorScheme) as ColorScheme).altAccentColor,
                    0.11f
                )
                composer.endGroup(false)
                color
            }
            // The badge text comes from FeedAuthorRoleText, which receives the same instructor
            // flag and the role string.
            CardKt.Card(
                null, badgeShape, badgeColor, 0L, 0.0f, 0.0f, null,
                ComposableLambdaFactory.create(composer, 1851172764, true, FeedAuthorRoleText(feedIsInstructor, feedAuthorRole)),
                composer, 12582912, 121
            )
            // Closes the name row so that the meta row becomes its sibling inside the details
            // column.
            ComposeHelpers.endGroups(composer, false, true, false, false)

            // Meta row: the timestamp, a dot separator and the class details, 4 units apart.
            val metaRowPolicy = IntToStringHelper.rowPolicy(4f, composer, 693286680, centerVertically, composer)
            composer.startReplaceableGroup(-1323940314)
            val metaRowKeyHash = composer.compoundKeyHash
            val metaRowLocals = composer.currentLocalMap()
            val metaRowContent = Materializers.materializerOf(modifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            Updaters.update(setMeasurePolicy, composer, metaRowPolicy)
            Updaters.update(setLocals, composer, metaRowLocals)
            if (composer.inserting || composer.rememberedValue() != metaRowKeyHash) {
                ComposeHelpers.applyKeyHash(metaRowKeyHash, composer, metaRowKeyHash, setKeyHash)
            }
            ComposeHelpers.invokeContent(0, metaRowContent, ComposerUpdater(composer), composer, 2058660585)
            composer.startReplaceableGroup(1531168260)
            // A blank timestamp shows nothing. The group around it is opened and closed either
            // way, so the slot layout stays the same.
            if (!feedTimestamp.isBlank()) {
                val timestampStyle = (composer.consume(localTypography) as Typography).captionStyle
                TextKt.Text(feedTimestamp, null, visuals.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, timestampStyle, composer, 0, 0, 65530)
            }
            composer.endGroup(false)
            // Joins the non-blank parts of the class title and section. For example, "Bio" and "A"
            // give "Bio • A", "Bio" and "" give "Bio", and two blanks give "", which hides both
            // the dot and the text.
            val classMeta = listOf(post.classInfo.title, post.classInfo.section).filter {
                !it.isBlank()
            }.joinToString(" • ")
            composer.startReplaceableGroup(1531197909)
            if (!classMeta.isBlank()) {
                val typographyLocal = TypographyLocals.LocalTypography
                val separatorStyle = (composer.consume(typographyLocal) as Typography).captionStyle
                // The dot is drawn before the class details even when the timestamp is blank, so
                // the row can start with the dot.
                TextKt.Text("•", null, visuals.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, separatorStyle, composer, 6, 0, 65530)
                val metaStyle = (composer.consume(typographyLocal) as Typography).captionStyle
                TextKt.Text(classMeta, null, visuals.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 2, false,
                    1, 0, null, metaStyle, composer, 0, 3120, 55290)
            }
            // Unwinds the groups of the class-meta branch, the meta row and the details column,
            // innermost first, so the menu box below becomes a sibling of the details column in
            // the header row.
            ComposeHelpers.endGroups(composer, false, false, true, false)
            ComposeHelpers.endGroups(composer, false, false, true, false)
            composer.endGroup(false)

            // The menu box is aligned top-start so the dropdown opens anchored to the menu button.
            composer.startReplaceableGroup(1550216844)
            composer.startReplaceableGroup(733328855)
            val menuBoxPolicy = BoxMeasure.policy(Alignments.topStart, false, composer)
            composer.startReplaceableGroup(-1323940314)
            val menuBoxKeyHash = composer.compoundKeyHash
            val menuBoxLocals = composer.currentLocalMap()
            val menuBoxFactory = NodeOps.factory
            val menuBoxContent = Materializers.materializerOf(modifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(menuBoxFactory)
            } else {
                composer.useNode()
            }
            Updaters.update(NodeOps.setMeasurePolicy, composer, menuBoxPolicy)
            Updaters.update(NodeOps.setResolvedLocals, composer, menuBoxLocals)
            val menuBoxSetKeyHash = NodeOps.setCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != menuBoxKeyHash) {
                ComposeHelpers.applyKeyHash(menuBoxKeyHash, composer, menuBoxKeyHash, menuBoxSetKeyHash)
            }
            ComposeHelpers.invokeContent(0, menuBoxContent, ComposerUpdater(composer), composer, 2058660585)
            // The menu button is disabled while a delete or an edit of this post is in progress.
            val menuEnabled = !StudentFeedScreen.isDeleting(isDeleting) && !StudentFeedScreen.isEditing(isEditing)
            val menuButtonModifier = SizeKt.size(modifier, 32f)
            composer.startReplaceableGroup(1531237015)
            // The click handler is created only while the slot still holds the empty marker and is
            // reused after that. It is not keyed on its inputs, so it keeps the state objects it
            // received the first time.
            var showMenuAction = composer.rememberedValue()
            val emptyMarker = ComposerEmpty.marker
            if (showMenuAction === emptyMarker) {
                showMenuAction = ShowPostMenuAction(isDeleting, isEditing, showPostMenu)
                composer.updateRememberedValue(showMenuAction)
            }
            val onMenuClick = showMenuAction as Function0<*>
            composer.endGroup(false)
            Buttons.IconButton(
                onMenuClick, menuButtonModifier, menuEnabled, null, null,
                ComposableLambdaFactory.create(composer, 1241648034, true, PostOptionsTitle(visuals)),
                composer, 196662, 24
            )
            // The dropdown is open exactly while showPostMenu holds true. The dismiss handler
            // receives that same state to close it.
            val menuExpanded = showPostMenu.value
            composer.startReplaceableGroup(1531261465)
            var hideMenuAction = composer.rememberedValue()
            if (hideMenuAction === emptyMarker) {
                hideMenuAction = HidePostMenuAction(showPostMenu)
                composer.updateRememberedValue(hideMenuAction)
            }
            val onMenuDismiss = hideMenuAction as Function0<*>
            composer.endGroup(false)
            // The menu items get canDeletePost plus the states that open the edit dialog, the
            // delete confirmation and the report target, and they can write to each of them.
            val menuContent = PostMenuContent(canDeletePost, post, showPostMenu, editText, showEditDialog,
                showDeleteConfirm, reportTargetCommentId)
            Buttons.DropdownMenu(
                menuExpanded, onMenuDismiss, null, 0L, null, null,
                ComposableLambdaFactory.create(composer, -819693768, true, menuContent),
                composer, 1572912, 60
            )
            // Closes the menu box and then the header row, returning to the outer column.
            ComposeHelpers.endGroups(composer, false, true, false, false)
            ComposeHelpers.endGroups(composer, false, false, true, false)
            composer.endGroup(false)

            // Posts with attachments show their text plainly; text-only posts get a tinted card
            if (post.media.any { !it.url.isBlank() }) {
                composer.startReplaceableGroup(1895489594)
                // Blank content draws nothing, but the group still opens and closes.
                if (!post.content.isBlank()) {
                    val content = post.content
                    // Fills the width with 2 units of horizontal padding. The text goes through
                    // LinkedText, which is given the body style and weight.
                    val textModifier = PaddingKt.paddingWithDefaults(SizeKt.fillMaxWidth(modifier, 1.0f), 2f, 0.0f, 2)
                    val textColor = visuals.textPrimary
                    val bodyStyle = (composer.consume(TypographyLocals.LocalTypography) as Typography).bodyStyle
                    val bodyWeight = FontWeight2.bodyWeight
                    // A fixed line height of 20 sp keeps the spacing of longer posts even,
                    // whatever the theme sets.
                    val lineHeight = SizeUnits.sp(20)
                    LinkTextUtils.LinkedText(content, textModifier, textColor, 0L, null, bodyWeight,
                        TextOverflowHolder(5), lineHeight, bodyStyle, composer, 12779568, 24)
                }
                composer.endGroup(false)
            } else {
                composer.startReplaceableGroup(1896149832)
                // A post is treated as short when its trimmed text has at most 140 characters and
                // at most 3 lines. For example, "Hi\nthere" has 8 characters and 2 lines, so it
                // counts as short, while 141 characters on one line do not. Blank text counts as 0
                // lines and 0 characters, so it is short too.
                val trimmedText = post.content.trim()
                val lineCount = if (trimmedText.isBlank()) 0 else trimmedText.lines().size
                val shouldRenderPlainText = trimmedText.length <= 140 && lineCount <= 3
                // The card fills the width with 16-unit corners. Its background comes from the
                // post's own appearance colour through readColorValue, with a hairline border in
                // the palette's border colour.
                CardKt.Card(
                    SizeKt.fillMaxWidth(modifier, 1.0f),
                    ShapeDefaults.rounded(16f),
                    StudentFeedScreen.readColorValue(post.appearance.color),
                    0L, 0.0f, 0.0f,
                    BorderStrokes.of(visuals.border, hairline),
                    ComposableLambdaFactory.create(composer, 1763930114, true, SectionTextContent(post, shouldRenderPlainText)),
                    composer, 12582918, 56
                )
                composer.endGroup(false)
            }

            composer.startReplaceableGroup(-1601323488)
            // The grid appears only when imageUrls is non-empty. It is driven by that list, not by
            // post.media.
            if (!imageUrls.isEmpty()) {
                val gridModifier = SizeKt.fillMaxWidth(modifier, 1.0f)
                composer.startReplaceableGroup(-1601317413)
                // The image-select handler is rebuilt whenever the selectedPostImageIndex object
                // changes, so a tap writes the chosen index into the state that is current at that
                // time.
                val indexStateChanged = composer.changed(selectedPostImageIndex)
                var selectImageAction = composer.rememberedValue()
                if (indexStateChanged || selectImageAction === emptyMarker) {
                    selectImageAction = SelectImageAction(selectedPostImageIndex)
                    composer.updateRememberedValue(selectImageAction)
                }
                val onImageSelected = selectImageAction as Function1<*, *>
                composer.endGroup(false)
                PostImageGrid.render(imageUrls, gridModifier, onImageSelected, composer, 56, 0)
            }
            composer.endGroup(false)

            composer.startReplaceableGroup(-1601308211)
            // Keeps only media whose type is exactly "video", compared case-sensitively, and whose
            // URL is not blank. Each is drawn in order after the images.
            val videos = post.media.filter {
                it.type == "video" && !it.url.isBlank()
            }
            for (media in videos) {
                // resolveMediaUrl can return null. In that case no player is drawn, but the
                // per-item group still opens and closes. The thumbnail is passed on even when it
                // is null.
                val videoUrl = AvatarCache.resolveMediaUrl(media.url)
                val thumbnailUrl = AvatarCache.resolveMediaUrl(media.thumbnail_url)
                composer.startReplaceableGroup(-1601297472)
                if (videoUrl != null) {
                    // The post id and media id are passed with the URLs, and the player fills the
                    // width.
                    StudentFeedScreen.VideoAttachmentPlayer(post.id, media.id, videoUrl, thumbnailUrl, media.mimeType,
                        SizeKt.fillMaxWidth(modifier, 1.0f), composer, 196608, 0)
                }
                composer.endGroup(false)
            }
            composer.endGroup(false)

            // Action row: like, comments and share
            val actionsModifier = SizeKt.fillMaxWidth(modifier, 1.0f)
            val spaceBetween = Arrangements.spaceBetween
            composer.startReplaceableGroup(693286680)
            val actionsPolicy = RowMeasure.policy(spaceBetween, centerVertically, composer)
            composer.startReplaceableGroup(-1323940314)
            val actionsKeyHash = composer.compoundKeyHash
            val actionsLocals = composer.currentLocalMap()
            val actionsFactory = NodeOps.factory
            val actionsContent = Materializers.materializerOf(actionsModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(actionsFactory)
            } else {
                composer.useNode()
            }
            Updaters.update(NodeOps.setMeasurePolicy, composer, actionsPolicy)
            Updaters.update(NodeOps.setResolvedLocals, composer, actionsLocals)
            val actionsSetKeyHash = NodeOps.setCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != actionsKeyHash) {
                ComposeHelpers.applyKeyHash(actionsKeyHash, composer, actionsKeyHash, actionsSetKeyHash)
            }
            actionsContent.invoke(ComposerUpdater(composer), composer, 0)
            composer.startReplaceableGroup(2058660585)
            // The like button is disabled while isLiking is true. The handler gets the coroutine
            // scope, the error state and the callback that passes the updated post back to the
            // caller.
            Buttons.TextButton(
                LikeToggleClick(coroutineScope, post, onPostEngagementChanged, isLiking, actionError),
                null, !isLiking.value, null, null, null, null, null, null,
                ComposableLambdaFactory.create(composer, -1548536741, true, LikeButtonContent(post, visuals)),
                composer, 805306368, 506
            )
            // The comments button's enabled argument is marked as defaulted in the last mask, so
            // it is not tied to isLoadingComments. The handler toggles showComments and can fill
            // comments using the cache and the current username.
            Buttons.TextButton(
                ToggleCommentsAction(showComments, comments, coroutineScope, post, studentFeedCache,
                    currentStudentUsername, isLoadingComments, actionError),
                null, false, null, null, null, null, null, null,
                ComposableLambdaFactory.create(composer, -414468206, true, CommentCountButtonContent(visuals, post)),
                composer, 805306368, 510
            )
            // The share button is disabled while isSharing is true. Its label also reads
            // isSharing, and the handler receives the Android context it needs to start sharing.
            Buttons.TextButton(
                PostEngagementLauncher(coroutineScope, post, onPostEngagementChanged, context, isSharing, actionError),
                null, !isSharing.value, null, null, null, null, null, null,
                ComposableLambdaFactory.create(composer, -499277677, true, ShareButtonContent(visuals, post, isSharing)),
                composer, 805306368, 506
            )
            ComposeHelpers.endGroups(composer, false, true, false, false)

            // A null or blank error becomes null, so whitespace alone never shows an empty error
            // line.
            var text = actionError.value
            if (text == null || text.isBlank()) {
                text = null
            }
            composer.startReplaceableGroup(-1601057306)
            if (text != null) {
                // The error line uses the theme's error colour and error style.
                TextKt.Text(
                    text, null, (composer.consume(ColorSchemeLocals.LocalColorScheme) as ColorScheme).errorColor,
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    (composer.consume(TypographyLocals.LocalTypography) as Typography).errorStyle,
                    composer, 0, 0, 65530
                )
            }
            // This helper call is given the showComments state, and its result decides whether the
            // comments card is drawn.
            if (IntToStringHelper.endGroupAndRead(composer, false, -1601032945, showComments) as Boolean) {
                // The comments card has corners with the same 14-unit radius as the outer padding,
                // a surface colour at 52% alpha and a hairline border. Every comment-related state
                // is passed to its content, so editing, deleting, reporting and posting comments
                // all write back into the caller's state.
                CardKt.Card(
                    SizeKt.fillMaxWidth(modifier, 1.0f),
                    ShapeDefaults.rounded(outerPadding),
                    Color2.withAlpha(visuals.surface, 0.52f),
                    0L, 0.0f, 0.0f,
                    BorderStrokes.of(visuals.border, hairline),
                    ComposableLambdaFactory.create(
                        composer, -1536675023, true,
                        CommentsSectionContent(visuals, isLoadingComments, comments, currentStudentUsername,
                            editingCommentId, commentMenuId, commentEditError, deletingCommentId,
                            reportTargetCommentId, isSavingCommentEdit, coroutineScope, post, studentFeedCache,
                            commentText, isSubmittingComment, actionError, onPostEngagementChanged)
                    ),
                    composer, 12582918, 56
                )
            }
            // Closes the remaining groups of the outer column, which balances everything opened at
            // the top.
            ComposeHelpers.endGroups(composer, false, false, true, false)
            composer.endGroup(false)
        }
    }
}
