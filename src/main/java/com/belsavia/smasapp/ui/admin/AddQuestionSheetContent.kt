/*
 * Renders a vertically scrollable column with one sheet action for each key and label pair from
 * addQuestionOptions(), passed together to ActionRow. Each action's click handler is an
 * AddDraftQuestion built from the insertion index, the draft list, that option's key, the guidance
 * and the shared sheet, guided-draft, scroll, open-question and validation states. The handler is
 * cached in composition and rebuilt only when one of those inputs differs from the previous pass.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import com.belsavia.smasapp.ui.admin.tos.TosQuestionGuidance
import kotlin.jvm.internal.Lambda

class AddQuestionSheetContent(
    private val addQuestionSheetAt: MutableState<Int?>,
    private val insertAt: Int,
    private val draftQuestions: MutableList<DraftQuestion>,
    private val guidance: TosQuestionGuidance,
    private val guidedDraftIndex: MutableState<Int?>,
    private val newQuestionScroll: MutableState<Boolean>,
    private val openQuestionIndex: MutableState<Int?>,
    private val validationError: MutableState<String?>,
) : Lambda<Unit>(2), @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The remember steps below read and write this composer's slot table, so they must run in
        // the same order on every pass.
        val composer = currentComposer
        val changed = 0
        // The lowest bits of changed mark whether parameters changed. No caller passes flags here
        // (changed is 0), so this check never skips and the body runs on every call.
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            Column (
                modifier = (Modifier.verticalScroll(rememberScrollState())),
                content = {
                    val actions = addQuestionOptions().map { (key, label) ->
                        // The click handler is kept until one of the values it captures changes
                        composer.startReplaceableGroup(968103177)
                        // Booleans are joined with the non-short-circuit or, so every changed()
                        // call runs even after one returns true. Each call records its value in
                        // its own slot, and skipping some would leave stale values to compare
                        // against on the next pass.
                        val invalid = composer.changed(addQuestionSheetAt) or composer.changed(insertAt) or
                            composer.changed(draftQuestions) or composer.changed(key) or
                            composer.changed(guidance) or composer.changed(guidedDraftIndex) or
                            composer.changed(newQuestionScroll) or composer.changed(openQuestionIndex) or
                            composer.changed(validationError)
                        var onClick = composer.rememberedValue()
                        // Composer.Empty is what rememberedValue returns the first time through
                        // this group, so a handler is built then even when no input compared as
                        // changed.
                        if (invalid || onClick === Composer.Empty) {
                            onClick = AddDraftQuestion(
                                insertAt,
                                draftQuestions,
                                key,
                                guidance,
                                addQuestionSheetAt,
                                guidedDraftIndex,
                                newQuestionScroll,
                                openQuestionIndex,
                                validationError
                            )
                            // Storing it lets the next pass with the same ten inputs reuse this
                            // instance instead of allocating a new one.
                            composer.updateRememberedValue(onClick)
                        }
                        // Closes the group opened at the top of this iteration. Every start needs
                        // a matching end, or the slot table goes out of step for the following
                        // options.
                        composer.endReplaceableGroup()
                        AssessmentSheetAction(
                            label = label,
                            onClick = onClick as () -> Unit
                        )
                    }
                    AssessmentComponents.ActionRow(actions)
                }
            )
        }
    }
}
