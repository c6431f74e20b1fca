/*
 * Builds the report and moderation dialogs for posts and comments, each as an AlertDialog whose
 * buttons and body come from composable lambda classes. ModerationSheet, ContentActionSheet and
 * ReportDialog each remember a composition-scoped coroutine scope and a set of mutable states,
 * then pass them to those lambdas. The busy flag reaches both the dismiss handler and the buttons.
 * ReportContentSheet holds no state and only configures ReportDialog with the class reasons.
 * ReportDialog switches from the reason picker to a confirmation dialog once its done state holds
 * a message. errorMessage turns a failed Retrofit response into display text.
 */
package com.belsavia.smasapp.ui.common

import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.createCompositionCoroutineScope
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.graphics.Color
import com.google.gson.JsonParser
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

/*
 * Report and moderation dialogs for posts and comments.
 */

val ModerationRed = Color(0xFFC62828)

/**
 * Key and label pairs offered to students; ReportContentSheet hands this list to ReportDialog.
 */
val CLASS_CONTENT_REPORT_REASONS = listOf(
    "spam" to "Spam",
    "harassment" to "Bullying or harassment",
    "inappropriate" to "Inappropriate or offensive",
    "other" to "Something else",
)

/**
 * Offers "incorrect" in place of the class list's spam and harassment reasons.
 */
val CONTENT_REPORT_AI_REASONS = listOf(
    "incorrect" to "Incorrect or misleading",
    "inappropriate" to "Inappropriate or offensive",
    "other" to "Something else",
)

/**
 * Staff dialog for reviewing the reports filed against a piece of content.
 */
fun ModerationSheet(
    reports: List<*>,
    moderate: Function3<*, *, *, *>,
    onModerated: Function2<*, *, *>,
    onDismiss: () -> Unit,
    composer: Composer,
    changed: Int,
) {
    // Opens a restart group; the lambda registered when it closes re-invokes the sheet with the
    // same arguments.
    composer.startRestartGroup(-1772539949)
    // The coroutine scope is created once and then fetched from the remembered slot. The canceller
    // wrapping it cancels the scope when this call leaves the composition.
    composer.startReplaceableGroup(773894976)
    composer.startReplaceableGroup(-492369756)
    val rememberedScope = composer.rememberedValue()
    val scopeCanceller = if (rememberedScope == Composer.Empty) {
        CompositionScopedCoroutineScopeCanceller(createCompositionCoroutineScope(EmptyCoroutineContext, composer))
            .also { composer.updateRememberedValue(it) }
    } else {
        rememberedScope
    }
    composer.endReplaceableGroup()
    val scope: CoroutineScope = (scopeCanceller as CompositionScopedCoroutineScopeCanceller).coroutineScope
    composer.endReplaceableGroup()
    composer.startReplaceableGroup(-244038334)
    // busy is a nullable string, not a Boolean; it is shared with the dismiss handler, the confirm
    // button and the sheet content.
    var busy = composer.rememberedValue()
    if (busy == Composer.Empty) {
        busy = mutableStateOf<String?>(null, structuralEqualityPolicy())
        composer.updateRememberedValue(busy)
    }
    val busyState = busy as MutableState<String?>
    composer.endReplaceableGroup()
    composer.startReplaceableGroup(-244036414)
    var error = composer.rememberedValue()
    if (error == Composer.Empty) {
        error = mutableStateOf<String?>(null, structuralEqualityPolicy())
        composer.updateRememberedValue(error)
    }
    val errorState = error as MutableState<String?>
    composer.endReplaceableGroup()
    composer.startReplaceableGroup(-244033636)
    // Decides whether onDismiss changed from its bits in changed (mask 0x1c00). Bits 0 give 0xc00
    // after xor, above 2048, so composer.changed is asked. Bits 0x400 give 2048, so the cached
    // value is reused. Bits 0x800 match the second test and force a rebuild.
    val dismissChanged = ((changed and 0x1c00) xor 0xc00) > 2048 && composer.changed(onDismiss) ||
        (changed and 0xc00) == 2048
    var dismissRequest = composer.rememberedValue()
    // The dismiss request is rebuilt only when onDismiss changed or nothing is cached yet, so
    // AlertDialog keeps receiving the same instance otherwise.
    if (dismissChanged || dismissRequest == Composer.Empty) {
        dismissRequest = ModerationDismissRequest(onDismiss, busyState)
        composer.updateRememberedValue(dismissRequest)
    }
    composer.endReplaceableGroup()
    // The confirm button shares busyState with the dismiss request.
    val confirmButton = composableLambda(composer, 867089947, true, ModerationConfirmButton(onDismiss, busyState))
    // The dialog's body receives the reports, both states, the scope and the two callbacks; icon
    // and dismiss button are left empty.
    AlertDialog(
        dismissRequest as () -> Unit, confirmButton, null, null, null, ContentReportDialogsSingletons.moderationTitle,
        composableLambda(composer, 81795616, true, ModerationSheetContent(reports, errorState, busyState, scope, moderate, onModerated)),
        null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1769520, 0, 16284,
    )
    composer.endRestartGroup()?.updateScope(ModerationSheetLambda(reports, moderate, onModerated, onDismiss, changed))
}

/**
 * Dialog for removing a post or comment.
 */
fun ContentActionSheet(
    isComment: Boolean,
    send: Function1<*, *>,
    onDismiss: () -> Unit,
    onRemoved: () -> Unit,
    composer: Composer,
    changed: Int,
) {
    // Opens this sheet's restart group; it closes once the dialog is emitted.
    composer.startRestartGroup(992564420)
    composer.startReplaceableGroup(773894976)
    composer.startReplaceableGroup(-492369756)
    val rememberedScope = composer.rememberedValue()
    val scopeCanceller = if (rememberedScope == Composer.Empty) {
        CompositionScopedCoroutineScopeCanceller(createCompositionCoroutineScope(EmptyCoroutineContext, composer))
            .also { composer.updateRememberedValue(it) }
    } else {
        rememberedScope
    }
    composer.endReplaceableGroup()
    val scope: CoroutineScope = (scopeCanceller as CompositionScopedCoroutineScopeCanceller).coroutineScope
    composer.endReplaceableGroup()
    composer.startReplaceableGroup(1051739069)
    var busy = composer.rememberedValue()
    if (busy == Composer.Empty) {
        // A plain Boolean busy flag here, unlike ModerationSheet's nullable string.
        busy = mutableStateOf(false, structuralEqualityPolicy())
        composer.updateRememberedValue(busy)
    }
    val busyState = busy as MutableState<Boolean>
    composer.endReplaceableGroup()
    composer.startReplaceableGroup(1051740741)
    var error = composer.rememberedValue()
    if (error == Composer.Empty) {
        error = mutableStateOf<String?>(null, structuralEqualityPolicy())
        composer.updateRememberedValue(error)
    }
    val errorState = error as MutableState<String?>
    composer.endReplaceableGroup()
    // "comment" or "post"; it goes into the dialog title through RemoveTitle.
    val kind = if (isComment) "comment" else "post"
    composer.startReplaceableGroup(1051745178)
    // Same change test as in ModerationSheet, using onDismiss's slot 0x380. For example, bits
    // 0x100 reuse the cached request and bits 0x200 rebuild it.
    val dismissChanged = ((changed and 0x380) xor 0x180) > 256 && composer.changed(onDismiss) ||
        (changed and 0x180) == 256
    var dismissRequest = composer.rememberedValue()
    if (dismissChanged || dismissRequest == Composer.Empty) {
        dismissRequest = RemoveDismissRequest(onDismiss, busyState)
        composer.updateRememberedValue(dismissRequest)
    }
    composer.endReplaceableGroup()
    // The confirm and dismiss buttons both read busyState. Only the confirm button gets the scope,
    // the error state, send and onRemoved, and RemoveErrorText fills the dialog body from
    // errorState.
    AlertDialog(
        dismissRequest as () -> Unit,
        composableLambda(composer, -648777460, true, RemoveConfirmButton(busyState, scope, errorState, send, onRemoved)),
        null,
        composableLambda(composer, -150220658, true, RemoveDismissButton(onDismiss, busyState)),
        null,
        composableLambda(composer, 348336144, true, RemoveTitle(kind)),
        composableLambda(composer, 597614545, true, RemoveErrorText(errorState)),
        null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1772592, 0, 16276,
    )
    // Re-invokes ContentActionSheet with the same arguments when this group is restarted.
    composer.endRestartGroup()?.updateScope(ContentActionSheetLambda(isComment, send, onDismiss, onRemoved, changed))
}

/**
 * Lets a student report a post or comment to their teacher.
 */
fun ReportContentSheet(
    isComment: Boolean,
    send: Function3<*, *, *, *>,
    onDismiss: () -> Unit,
    composer: Composer,
    changed: Int,
) {
    // Holds no state of its own; everything lives in ReportDialog.
    composer.startRestartGroup(416174206)
    val kind = if (isComment) "comment" else "post"
    ReportDialog(
        "Report this " + kind,
        "Your teacher will review it. They won't see who reported it.",
        CLASS_CONTENT_REPORT_REASONS,
        "Thanks. Your teacher will review this " + kind + '.',
        send,
        onDismiss,
        composer,
        ((changed shl 9) and 0x70000) or 0x8230,
    )
    composer.endRestartGroup()?.updateScope(ReportContentSheetLambda(isComment, send, onDismiss, changed))
}

/**
 * Report dialog with a list of reasons; once a report has gone through it shows the
 * confirmation message instead.
 */
fun ReportDialog(
    title: String,
    note: String,
    reasons: List<Pair<String, String>>,
    doneFallback: String,
    send: Function3<*, *, *, *>,
    onDismiss: () -> Unit,
    composer: Composer,
    changed: Int,
) {
    composer.startRestartGroup(-1491214711)
    composer.startReplaceableGroup(773894976)
    composer.startReplaceableGroup(-492369756)
    val rememberedScope = composer.rememberedValue()
    val scopeCanceller = if (rememberedScope == Composer.Empty) {
        CompositionScopedCoroutineScopeCanceller(createCompositionCoroutineScope(EmptyCoroutineContext, composer))
            .also { composer.updateRememberedValue(it) }
    } else {
        rememberedScope
    }
    composer.endReplaceableGroup()
    val scope: CoroutineScope = (scopeCanceller as CompositionScopedCoroutineScopeCanceller).coroutineScope
    composer.endReplaceableGroup()
    composer.startReplaceableGroup(-1111319287)
    // Key of the chosen reason, null until one is picked.
    var picked = composer.rememberedValue()
    if (picked == Composer.Empty) {
        picked = mutableStateOf<String?>(null, structuralEqualityPolicy())
        composer.updateRememberedValue(picked)
    }
    val pickedState = picked as MutableState<String?>
    composer.endReplaceableGroup()
    composer.startReplaceableGroup(-1111317314)
    // Free-text detail, starting empty.
    var detail = composer.rememberedValue()
    if (detail == Composer.Empty) {
        detail = mutableStateOf("", structuralEqualityPolicy())
        composer.updateRememberedValue(detail)
    }
    val detailState = detail as MutableState<String>
    composer.endReplaceableGroup()
    composer.startReplaceableGroup(-1111315615)
    var submitting = composer.rememberedValue()
    if (submitting == Composer.Empty) {
        submitting = mutableStateOf(false, structuralEqualityPolicy())
        composer.updateRememberedValue(submitting)
    }
    val submittingState = submitting as MutableState<Boolean>
    composer.endReplaceableGroup()
    composer.startReplaceableGroup(-1111313943)
    var error = composer.rememberedValue()
    if (error == Composer.Empty) {
        error = mutableStateOf<String?>(null, structuralEqualityPolicy())
        composer.updateRememberedValue(error)
    }
    val errorState = error as MutableState<String?>
    composer.endReplaceableGroup()
    composer.startReplaceableGroup(-1111311831)
    // Confirmation text, null until set; once set, the dialog switches to the done view.
    var done = composer.rememberedValue()
    if (done == Composer.Empty) {
        done = mutableStateOf<String?>(null, structuralEqualityPolicy())
        composer.updateRememberedValue(done)
    }
    val doneState = done as MutableState<String?>
    composer.endReplaceableGroup()
    // Reading the value during composition subscribes this scope, so setting doneState recomposes
    // it into the other branch.
    val doneMessage = doneState.value
    composer.startReplaceableGroup(-1111309648)
    // Both branches close group 459 but at different points. Each branch also closes the restart
    // group itself and registers its own restart lambda.
    if (doneMessage == null) {
        composer.endReplaceableGroup()
        composer.startReplaceableGroup(-1111299682)
        // onDismiss is the sixth parameter, so its change bits sit under mask 0x70000. Bits
        // 0x20000 force a rebuild, and 0x10000 reuses the cached handler.
        val dismissChanged = ((changed and 0x70000) xor 0x30000) > 131072 && composer.changed(onDismiss) ||
            (changed and 0x30000) == 131072
        var dismissRequest = composer.rememberedValue()
        if (dismissChanged || dismissRequest == Composer.Empty) {
            dismissRequest = ReportDismissRequest(onDismiss, submittingState)
            composer.updateRememberedValue(dismissRequest)
        }
        composer.endReplaceableGroup()
        // The submit button gets every state plus doneFallback, and the picker shares picked,
        // submitting, error and detail with it, so picking a reason and submitting act on the same
        // values.
        AlertDialog(
            dismissRequest as () -> Unit,
            composableLambda(
                composer, -504496831, true,
                ReportSubmitButton(pickedState, submittingState, scope, errorState, send, doneFallback, detailState, doneState),
            ),
            null,
            composableLambda(composer, 4281983, true, ReportCancelButton(onDismiss, submittingState)),
            null,
            composableLambda(composer, 513060797, true, ReportTitle(title)),
            composableLambda(
                composer, 767450204, true,
                ReportReasonPicker(note, reasons, pickedState, submittingState, errorState, detailState),
            ),
            null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1772592, 0, 16276,
        )
        composer.endRestartGroup()?.updateScope(ReportDialogLambda(title, note, reasons, doneFallback, send, onDismiss, changed))
        // Returning here keeps the done dialog from also being emitted in the same pass.
        return
    }
    // Once done, onDismiss goes straight to AlertDialog with no wrapper around it.
    val doneButton = composableLambda(composer, -898057612, true, ReportDoneButton(onDismiss))
    // (changed shr 15) and 0xe moves onDismiss's bits from 0x70000 into AlertDialog's first
    // parameter slot.
    AlertDialog(
        onDismiss, doneButton, null, null, null, ContentReportDialogsSingletons.reportDoneTitle,
        composableLambda(composer, 1279069327, true, ReportDoneText(doneMessage)),
        null, 0L, 0L, 0L, 0L, 0.0f, null, composer, ((changed shr 15) and 0xe) or 0x1b0030, 0, 16284,
    )
    composer.endReplaceableGroup()
    // Registers its own restart lambda, not ReportDialogLambda.
    composer.endRestartGroup()?.updateScope(ReportDoneDialogLambda(title, note, reasons, doneFallback, send, onDismiss, changed))
}

/**
 * Reads the "message" field of an error response body, falling back to [fallback] when it is
 * missing, blank or unreadable.
 */
fun errorMessage(response: Response<*>, fallback: String): String {
    // A missing error body, or an exception while reading it, both leave body null.
    val body = runCatching { response.errorBody()?.string() }.getOrNull()
    val message = if (body != null) {
        // A body that is not JSON, not an object, or whose "message" is not a string makes the
        // call throw, which yields null; a missing "message" also gives null.
        runCatching { JsonParser.parseString(body).asJsonObject.get("message")?.asString }.getOrNull()
    } else {
        null
    }
    // For example, {"message":"Not allowed"} gives "Not allowed", while {"message":" "} or an HTML
    // page gives fallback.
    return message?.takeIf { !it.isBlank() } ?: fallback
}
