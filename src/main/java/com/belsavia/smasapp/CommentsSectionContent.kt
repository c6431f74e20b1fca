package com.belsavia.smasapp

import com.belsavia.smasapp.data.local.LocalCacheStore
import com.belsavia.smasapp.ui.common.UserAvatar
import kotlin.jvm.internal.Lambda
import app.dto.PostComment
import app.dto.StudentClassPost

/**
 * Body of the comments section: a loading row, an empty message or the comment list, and below it
 * always the input row with the send button.
 */
class CommentsSectionContent(
    private val visuals: AppPalette,
    private val isLoadingCommentsState: R.Z_2<Boolean>,
    private val commentsState: R.Z_2<List<PostComment>>,
    private val currentStudentUsername: String,
    private val editingCommentIdState: R.Z_2<String?>,
    private val commentMenuIdState: R.Z_2<String?>,
    private val commentEditErrorState: R.Z_2<String?>,
    private val deletingCommentIdState: R.Z_2<String?>,
    private val reportTargetCommentIdState: R.Z_2<String?>,
    private val isSavingCommentEditState: R.Z_2<Boolean>,
    private val coroutineScope: N6.C_2,
    private val post: StudentClassPost,
    private val studentFeedCache: LocalCacheStore,
    private val commentTextState: R.Z_2<String>,
    private val isSubmittingCommentState: R.Z_2<Boolean>,
    private val actionErrorState: R.Z_2<String?>,
    private val onPostEngagementChanged: (StudentClassPost?) -> Unit,
) : Lambda<Unit>(2), Function2<R.o_2, Int, Unit> {
    override fun invoke(composer: R.o_2, changed: Int) {
        // The whole section is redrawn unless the changed bits equal 2 and composer.E() allows
        // skipping.
        if ((changed and 0x0000000B) != 2 || !composer.E()) {
            val modifier = d0.n_2.a
            val columnModifier = androidx.compose.foundation.layout.a_2.m(modifier, 12f)
            val columnArrangement = y.l_2.h(10f)
            // Outer column: comment list followed by the composer row.
            composer.X(-483455358)
            val startAlignment = d0.b_2.I
            val columnPolicy = y.w_2.a(columnArrangement, startAlignment, composer)
            composer.X(-1323940314)
            val columnHash = composer.P
            val columnLocals = composer.o()
            val columnContent = w0.W_2.i(columnModifier)
            composer.a0()
            // composer.O picks between creating a new layout node and reusing the current one;
            // every layout block below repeats this step.
            if (composer.O) {
                composer.n(y0.i_2.b)
            } else {
                composer.m0()
            }
            R.p_2.Z(y0.i_2.f, composer, columnPolicy)
            R.p_2.Z(y0.i_2.e, composer, columnLocals)
            // Stores the group hash only when the node is new or the hash read back differs, so an
            // unchanged group is not written again.
            if (composer.O || composer.N() != columnHash) {
                e.b_2.w(columnHash, composer, columnHash, y0.i_2.i)
            }
            e.b_2.x(0, columnContent, R.A0_2(composer), composer, 2058660585)
            val rowScope = y.J_2.c
            val empty = R.k_2.a
            // Loading takes priority over the list: while it is true, stored comments are hidden
            // even if present.
            if (isLoadingCommentsState.value) {
                composer.X(-397593665)
                val loadingRowPolicy = Y4.S_2.t(8f, composer, 693286680, d0.b_2.G, composer)
                composer.X(-1323940314)
                val loadingRowHash = composer.P
                val loadingRowLocals = composer.o()
                val loadingRowContent = w0.W_2.i(modifier)
                composer.a0()
                if (composer.O) {
                    composer.n(y0.i_2.b)
                } else {
                    composer.m0()
                }
                R.p_2.Z(y0.i_2.f, composer, loadingRowPolicy)
                R.p_2.Z(y0.i_2.e, composer, loadingRowLocals)
                if (composer.O || composer.N() != loadingRowHash) {
                    e.b_2.w(loadingRowHash, composer, loadingRowHash, y0.i_2.i)
                }
                e.b_2.x(0, loadingRowContent, R.A0_2(composer), composer, 2058660585)
                N.K4_2.a(
                    androidx.compose.foundation.layout.c_2.o(modifier, 16f),
                    0L,
                    2f,
                    0L,
                    0,
                    composer,
                    390,
                    26
                )
                val loadingColor = visuals.mutedTextColor()
                val loadingStyle = (composer.l(N.r7_2.a) as N.q7_2).l
                N.O6_2.b(
                    "Loading comments...",
                    null,
                    loadingColor,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    loadingStyle,
                    composer,
                    6,
                    0,
                    65530
                )
                // Closes the loading row's groups; these must pair with the groups opened above
                // it, or later groups would be recorded under the wrong parent.
                e.b_2.C(composer, false, true, false, false)
                composer.s(false)
            } else if (commentsState.value.isEmpty()) {
                composer.X(-397139143)
                N.O6_2.b(
                    "No comments yet.",
                    null,
                    visuals.mutedTextColor(),
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    (composer.l(N.r7_2.a) as N.q7_2).l,
                    composer,
                    6,
                    0,
                    65530
                )
                composer.s(false)
            } else {
                composer.X(-396632944)
                for (comment in commentsState.value) {
                    // Display name falls back from name to username to "Student". For example, a
                    // blank name with username "ana" shows "ana", and both blank shows "Student".
                    val prettyAuthor =
                        comment.author.name.ifBlank { comment.author.username.ifBlank { "Student" } }
                    val createdAt = comment.createdAt
                    composer.X(1531736605)
                    // The relative time is cached per comment and computed again only when
                    // createdAt changes, so it is not refreshed while createdAt stays the same.
                    val createdAtChanged = composer.g(createdAt)
                    var cachedTimestamp = composer.N()
                    // The empty marker means no value has been stored yet, which happens on first
                    // composition.
                    if (createdAtChanged || cachedTimestamp == empty) {
                        cachedTimestamp = comment.createdAt.relativeTime()
                        composer.j0(cachedTimestamp)
                    }
                    val timestamp = cachedTimestamp as String
                    composer.s(false)
                    val rowModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                    val rowArrangement = y.l_2.h(8f)
                    val topAlignment = d0.b_2.F
                    composer.X(693286680)
                    val rowPolicy = y.i0_2.a(rowArrangement, topAlignment, composer)
                    composer.X(-1323940314)
                    val rowHash = composer.P
                    val rowLocals = composer.o()
                    val rowContent = w0.W_2.i(rowModifier)
                    composer.a0()
                    if (composer.O) {
                        composer.n(y0.i_2.b)
                    } else {
                        composer.m0()
                    }
                    R.p_2.Z(y0.i_2.f, composer, rowPolicy)
                    R.p_2.Z(y0.i_2.e, composer, rowLocals)
                    if (composer.O || composer.N() != rowHash) {
                        e.b_2.w(rowHash, composer, rowHash, y0.i_2.i)
                    }
                    e.b_2.x(0, rowContent, R.A0_2(composer), composer, 2058660585)
                    UserAvatar(
                        comment.author.username,
                        prettyAuthor,
                        comment.author.avatarUrl,
                        androidx.compose.foundation.layout.c_2.o(modifier, 32f),
                        visuals.surfaceColor(),
                        visuals.textColor,
                        null,
                        composer,
                        3072,
                        64
                    )
                    // Weight 1 with fill lets the bubble take the width left after the 32-unit
                    // avatar and the 8-unit spacing.
                    val bubbleColumnModifier = rowScope.b(modifier, 1.0f, true)
                    val bubbleColumnPolicy = Y4.S_2.s(2f, composer, -483455358, startAlignment, composer)
                    composer.X(-1323940314)
                    val bubbleColumnHash = composer.P
                    val bubbleColumnLocals = composer.o()
                    val bubbleColumnContent = w0.W_2.i(bubbleColumnModifier)
                    composer.a0()
                    if (composer.O) {
                        composer.n(y0.i_2.b)
                    } else {
                        composer.m0()
                    }
                    R.p_2.Z(y0.i_2.f, composer, bubbleColumnPolicy)
                    R.p_2.Z(y0.i_2.e, composer, bubbleColumnLocals)
                    if (composer.O || composer.N() != bubbleColumnHash) {
                        e.b_2.w(bubbleColumnHash, composer, bubbleColumnHash, y0.i_2.i)
                    }
                    e.b_2.x(0, bubbleColumnContent, R.A0_2(composer), composer, 2058660585)
                    // Ownership is matched without regard to case, so "Ana" and "ana" count as the
                    // same author.
                    val isOwnComment =
                        comment.author.username.equals(currentStudentUsername, ignoreCase = true)
                    val bubbleShape = F.e_2.b(14f)
                    // The bubble uses the surface color at 0.82 of its alpha.
                    val bubbleColor = j0.s_2.c(visuals.surfaceColor(), 0.82f)
                    composer.X(1288803821)
                    val bubbleModifier: d0.q_2
                    // Saved comments that are not being edited open their menu on long press.
                    if (editingCommentIdState.value != comment.id && !comment.id.isBlank()) {
                        composer.X(1288813009)
                        // The long-press handler is built again only when the comment object
                        // changes; the click handler is a shared no-op.
                        val commentChanged = composer.g(comment)
                        var cachedLongClick = composer.N()
                        if (commentChanged || cachedLongClick == empty) {
                            cachedLongClick = OpenCommentMenu(comment, commentMenuIdState)
                            composer.j0(cachedLongClick)
                        }
                        @Suppress("UNCHECKED_CAST")
                        val onLongClick = cachedLongClick as () -> Unit
                        composer.s(false)
                        bubbleModifier = androidx.compose.foundation.a_2.g(
                            modifier,
                            null,
                            onLongClick,
                            EmptyCommentClick,
                            47
                        )
                    } else {
                        bubbleModifier = modifier
                    }
                    // Closes the group opened before the branch, so both paths leave the group
                    // count balanced.
                    composer.s(false)
                    N.Q5_2.a(
                        bubbleModifier,
                        bubbleShape,
                        bubbleColor,
                        0L,
                        0.0f,
                        0.0f,
                        null,
                        Z.f_2.b(
                            composer,
                            -1517479226,
                            true,
                            CommentBubbleContent(
                                comment,
                                isOwnComment,
                                visuals,
                                commentMenuIdState,
                                commentEditErrorState,
                                editingCommentIdState,
                                deletingCommentIdState,
                                reportTargetCommentIdState,
                                prettyAuthor,
                                timestamp,
                                currentStudentUsername,
                                isSavingCommentEditState,
                                coroutineScope,
                                post,
                                studentFeedCache,
                                commentsState
                            )
                        ),
                        composer,
                        12582912,
                        120
                    )
                    // Two closings are needed here: one for the bubble column and one for the row
                    // that holds the avatar.
                    e.b_2.C(composer, false, true, false, false)
                    e.b_2.C(composer, false, true, false, false)
                }
                composer.s(false)
            }
            // The input row is placed after the list branch, so it shows in every state, including
            // loading and empty.
            val inputRowModifier = L4.a_2.b(androidx.compose.foundation.layout.c_2.e(modifier, 1.0f))
            val inputRowArrangement = y.l_2.h(6f)
            val centerAlignment = d0.b_2.H
            composer.X(693286680)
            val inputRowPolicy = y.i0_2.a(inputRowArrangement, centerAlignment, composer)
            composer.X(-1323940314)
            val inputRowHash = composer.P
            val inputRowLocals = composer.o()
            val inputRowContent = w0.W_2.i(inputRowModifier)
            composer.a0()
            if (composer.O) {
                composer.n(y0.i_2.b)
            } else {
                composer.m0()
            }
            R.p_2.Z(y0.i_2.f, composer, inputRowPolicy)
            R.p_2.Z(y0.i_2.e, composer, inputRowLocals)
            if (composer.O || composer.N() != inputRowHash) {
                e.b_2.w(inputRowHash, composer, inputRowHash, y0.i_2.i)
            }
            e.b_2.x(0, inputRowContent, R.A0_2(composer), composer, 2058660585)
            val commentText = commentTextState.value
            // Typing is disabled while a comment is being submitted.
            val inputEnabled = !isSubmittingCommentState.value
            val controlSize = 48f
            // The field fills the remaining width and has a minimum height of 48, the same as the
            // send button's size.
            val inputModifier = androidx.compose.foundation.layout.c_2.i(
                rowScope.b(modifier, 1.0f, true),
                controlSize,
                0.0f,
                2
            )
            val inputShape = F.e_2.b(22f)
            composer.X(1532101313)
            val textStateChanged = composer.g(commentTextState)
            var cachedOnValueChange = composer.N()
            // The value-change handler is cached against the state holder itself, not against its
            // text, so typing does not create a new handler.
            if (textStateChanged || cachedOnValueChange == empty) {
                cachedOnValueChange = CommentTextChange(commentTextState)
                composer.j0(cachedOnValueChange)
            }
            @Suppress("UNCHECKED_CAST")
            val onValueChange = cachedOnValueChange as (String) -> Unit
            composer.s(false)
            N.x4_2.b(
                commentText,
                onValueChange,
                inputModifier,
                inputEnabled,
                false,
                null,
                null,
                ComposableSingletons.lambda_70,
                null,
                null,
                null,
                null,
                null,
                false,
                null,
                null,
                null,
                false,
                4,
                1,
                null,
                inputShape,
                null,
                composer,
                12582912,
                905969664,
                0,
                5504880
            )
            // Sending needs a finished submission and text that is not blank. For example, "   "
            // keeps the button disabled.
            val canSend =
                !isSubmittingCommentState.value && !commentTextState.value.trim().isBlank()
            val sendButtonModifier = androidx.compose.foundation.layout.c_2.o(modifier, controlSize)
            N.j2_2.i(
                SubmitCommentAction(
                    coroutineScope,
                    commentTextState,
                    actionErrorState,
                    post,
                    studentFeedCache,
                    currentStudentUsername,
                    onPostEngagementChanged,
                    isSubmittingCommentState,
                    commentsState
                ),
                sendButtonModifier,
                canSend,
                null,
                null,
                Z.f_2.b(composer, -597561894, true, SendButtonContent(isSubmittingCommentState)),
                composer,
                196656,
                24
            )
            // These close the input row and then the outer column, mirroring the order in which
            // they were opened.
            e.b_2.C(composer, false, true, false, false)
            e.b_2.C(composer, false, true, false, false)
        } else {
            composer.R()
        }
    }
}
