/*
 * Renders one comment in a padded column: an actions menu, a header row with author, optional
 * time, an Edited marker and a Remove link, then either the comment text or an inline edit form.
 * The shared state objects passed in decide which comment shows its menu and which is being
 * edited, by comparing their stored id with comment.id. Callback objects are read back through
 * composer.N and rebuilt only under the checks described below, while a new SaveCommentEditAction
 * is built on every pass.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.ui.text.font.FontWeight
import com.belsavia.smasapp.ui.common.DialogsKt
import app.dto.PostComment
import app.dto.StudentClassPost

/**
 * commentMenuIdState and editingCommentIdState are read as nullable Strings and compared with
 * comment.id, so only a comment whose id equals the stored value shows its menu or editor;
 * isSavingCommentEditState is read as a Boolean and commentEditErrorState as a nullable String.
 */
class CommentItemContent(
    private val comment: PostComment,
    private val isOwnComment: Boolean,
    private val commentMenuIdState: R.Z_2,
    private val commentEditErrorState: R.Z_2,
    private val editingCommentIdState: R.Z_2,
    private val removeTargetCommentIdState: R.Z_2,
    private val commentAuthor: String,
    private val commentTime: String,
    private val isSavingCommentEditState: R.Z_2,
    private val scope: N6.C_2,
    private val post: StudentClassPost,
    private val commentsState: R.Z_2
) : D6.e_2 {
    /**
     * Draws the whole comment and always returns Unit; changedArg is used only for the skip test
     * at the top.
     */
    override fun j(composerArg: Any?, changedArg: Any?): Any {
        val composer = composerArg as R.o_2
        // When changedArg masked with 0xb equals 2 and composer.E() is true, only composer.R()
        // runs and nothing below is drawn.
        if (((changedArg as Number).toInt() and 0xb) == 2 && composer.E()) {
            composer.R()
        } else {
            val modifier = d0.n_2.a
            // The outer column uses paddedModifier built with 10f and 7f, while the header row
            // later uses the plain modifier.
            val paddedModifier = androidx.compose.foundation.layout.a_2.n(modifier, 10f, 7f)
            composer.X(-483455358)
            val columnPolicy = y.w_2.a(y.l_2.c, d0.b_2.I, composer)
            composer.X(-1323940314)
            val compositeKeyHash = composer.P
            val localMap = composer.o()
            val constructor = y0.i_2.b
            val skippableUpdate = w0.W_2.i(paddedModifier)
            composer.a0()
            if (composer.O) {
                composer.n(constructor)
            } else {
                composer.m0()
            }
            val setMeasurePolicy = y0.i_2.f
            R.p_2.Z(setMeasurePolicy, composer, columnPolicy)
            val setCompositionLocalMap = y0.i_2.e
            R.p_2.Z(setCompositionLocalMap, composer, localMap)
            val setCompositeKeyHash = y0.i_2.i
            if (composer.O || composer.N() != compositeKeyHash) {
                e.b_2.w(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            e.b_2.x(0, skippableUpdate, R.A0_2(composer), composer, 2058660585)
            // True only when the stored menu id equals this comment's id, so a stored null never
            // matches a non-null comment.id.
            val menuExpanded = (commentMenuIdState.getValue() as String?) == comment.id
            composer.X(-971294022)
            val menuStateChanged = composer.g(commentMenuIdState)
            // Pattern used for every callback here: the object from composer.N() is replaced and
            // handed to composer.j0 only when a composer.g check on one of its captured inputs is
            // true or the object equals empty; otherwise the earlier object is reused.
            var menuAction = composer.N()
            val empty = R.k_2.a
            if (menuStateChanged || menuAction == empty) {
                menuAction = CommentMenuAction(commentMenuIdState)
                composer.j0(menuAction)
            }
            val onMenuAction = menuAction as D6.a_2
            // The edit action captures commentEditErrorState, editingCommentIdState and comment,
            // so a true check on any of them builds a new StartCommentEditAction.
            val editStateChanged = J.a_2.x(composer, false, -971291173, commentEditErrorState) or
                composer.g(editingCommentIdState) or composer.g(comment)
            var editAction = composer.N()
            if (editStateChanged || editAction == empty) {
                editAction = StartCommentEditAction(comment, commentEditErrorState, editingCommentIdState)
                composer.j0(editAction)
            }
            val onEditAction = editAction as D6.a_2
            val removeStateChanged = J.a_2.x(composer, false, -971282448, removeTargetCommentIdState) or
                composer.g(comment)
            var removeAction = composer.N()
            if (removeStateChanged || removeAction == empty) {
                removeAction = CommentRemoveAction(comment, removeTargetCommentIdState)
                composer.j0(removeAction)
            }
            val onRemoveAction = removeAction as D6.a_2
            // CommentRemoveAction and CommentDeleteAction are built from the same comment and
            // removeTargetCommentIdState.
            val deleteStateChanged = J.a_2.x(composer, false, -971278864, removeTargetCommentIdState) or
                composer.g(comment)
            var deleteAction = composer.N()
            if (deleteStateChanged || deleteAction == empty) {
                deleteAction = CommentDeleteAction(comment, removeTargetCommentIdState)
                composer.j0(deleteAction)
            }
            val onDeleteAction = deleteAction as D6.a_2
            composer.s(false)
            // Receives isOwnComment, the fixed label "Remove" and the four callbacks in menu,
            // edit, remove, delete order.
            DialogsKt.commentActionsMenu(
                menuExpanded, isOwnComment, "Remove", onMenuAction, onEditAction, onRemoveAction,
                onDeleteAction, composer, 384
            )
            val centerVertically = d0.b_2.G
            composer.X(693286680)
            val rowPolicy = y.i0_2.a(y.l_2.a, centerVertically, composer)
            composer.X(-1323940314)
            val rowKeyHash = composer.P
            val rowLocalMap = composer.o()
            val rowSkippableUpdate = w0.W_2.i(modifier)
            composer.a0()
            if (composer.O) {
                composer.n(constructor)
            } else {
                composer.m0()
            }
            R.p_2.Z(setMeasurePolicy, composer, rowPolicy)
            R.p_2.Z(setCompositionLocalMap, composer, rowLocalMap)
            if (composer.O || composer.N() != rowKeyHash) {
                e.b_2.w(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash)
            }
            e.b_2.x(0, rowSkippableUpdate, R.A0_2(composer), composer, 2058660585)
            val typography = N.r7_2.a
            val authorStyle = (composer.l(typography) as N.q7_2).n
            val semiBold = FontWeight.Bold
            N.O6_2.b(
                commentAuthor, null, AdminComponents.primaryTextColor(composer), 0L, null, semiBold, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, authorStyle, composer, 196608, 0, 65498
            )
            // This composer.X call and the composer.s(false) after the if run whether or not the
            // time is shown, and the Edited block below follows the same layout.
            composer.X(-1889445334)
            // Shown only when M6.u_2.k(commentTime) is false; a time T is drawn right after the
            // author as two spaces, a middle dot, two spaces, then T.
            if (!M6.u_2.k(commentTime)) {
                val timeText = "  \u00b7  " + commentTime
                val labelStyle = (composer.l(typography) as N.q7_2).o
                N.O6_2.b(
                    timeText, null, AdminComponents.secondaryTextColor(composer), 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 65530
                )
            }
            composer.s(false)
            composer.X(-1889416227)
            // The Edited marker depends only on comment.isEdited and uses the secondary text
            // color.
            if (comment.isEdited) {
                val labelStyle = (composer.l(typography) as N.q7_2).o
                val mutedColor = AdminComponents.secondaryTextColor(composer)
                N.O6_2.b(
                    "  \u00b7  Edited", null, mutedColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, labelStyle, composer, 6, 0, 65530
                )
            }
            composer.s(false)
            composer.X(-1889400138)
            // The Remove link depends only on M6.u_2.k(comment.id), not on isOwnComment, and is
            // drawn in errorColor with onLinkClick attached through
            // androidx.compose.foundation.a_2.f.
            if (!M6.u_2.k(comment.id)) {
                val labelStyle = (composer.l(typography) as N.q7_2).o
                val errorColor = (composer.l(N.Y0_2.a) as N.W0_2).w
                composer.X(-1889386013)
                val linkStateChanged = composer.g(removeTargetCommentIdState) or composer.g(comment)
                var linkAction = composer.N()
                if (linkStateChanged || linkAction == empty) {
                    linkAction = RemoveCommentLinkAction(comment, removeTargetCommentIdState)
                    composer.j0(linkAction)
                }
                val onLinkClick = linkAction as D6.a_2
                composer.s(false)
                N.O6_2.b(
                    "  \u00b7  Remove", androidx.compose.foundation.a_2.f(modifier, false, null, null, onLinkClick, 7),
                    errorColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer,
                    6, 0, 65528
                )
            }
            e.b_2.C(composer, false, false, true, false)
            composer.s(false)
            // The inline form replaces the plain text only for the comment whose id equals the
            // stored editing id; isSavingCommentEditState is cast to Boolean here, so it must hold
            // a non-null Boolean.
            if ((editingCommentIdState.getValue() as String?) == comment.id) {
                composer.X(-41362867)
                val text = comment.text
                val isSaving = isSavingCommentEditState.getValue() as Boolean
                val editError = commentEditErrorState.getValue() as String?
                val textColor = AdminComponents.primaryTextColor(composer)
                composer.X(-971153415)
                val cancelStateChanged = composer.g(editingCommentIdState) or composer.g(commentEditErrorState)
                var cancelAction = composer.N()
                if (cancelStateChanged || cancelAction == empty) {
                    cancelAction = CancelCommentEditAction(editingCommentIdState, commentEditErrorState)
                    composer.j0(cancelAction)
                }
                val onCancel = cancelAction as D6.a_2
                composer.s(false)
                // Unlike the other callbacks, SaveCommentEditAction is constructed anew on every
                // pass from scope, post, comment and the saving, error, comments and editing
                // states.
                DialogsKt.commentEditForm(
                    text, isSaving, editError, textColor, onCancel,
                    SaveCommentEditAction(
                        scope, post, comment, isSavingCommentEditState, commentEditErrorState, commentsState,
                        editingCommentIdState
                    ),
                    composer, 0
                )
                composer.s(false)
            } else {
                // Read-only body text in the primary text color, with its line height from
                // Y4.q6_2.c(17).
                composer.X(-38454726)
                val text = comment.text
                val bodyStyle = (composer.l(typography) as N.q7_2).l
                val lineHeight = Y4.q6_2.c(17)
                N.O6_2.b(
                    text, null, AdminComponents.primaryTextColor(composer), 0L, null, null, null, 0L, null, null,
                    lineHeight, 0, false, 0, 0, null, bodyStyle, composer, 0, 6, 64506
                )
                composer.s(false)
            }
            e.b_2.C(composer, false, true, false, false)
        }
        return Unit
    }
}
