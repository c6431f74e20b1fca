/*
 * Draws the guide editor inside an animated-visibility block. invoke unpacks three untyped
 * arguments and wraps GuideEditorCardContent in a card with 20dp rounded corners, the surface
 * color and a 1dp border. The seven state holders and the save callback are passed on as the same
 * objects the caller holds, so any write the card content makes shows up in the caller's state.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import com.belsavia.smasapp.ui.admin.AdminColors.surfaceColor
import com.belsavia.smasapp.ui.admin.AdminColors.borderColor
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.unit.dp

internal class GuideEditorVisibility(
    private val guideSteps: SnapshotStateList<AdminHelpGuideStepRequest>,
    private val guideEditIndex: androidx.compose.runtime.MutableIntState,
    private val guideTitle: androidx.compose.runtime.MutableState<String>,
    private val currentGuideItems: SnapshotStateList<HelpGuideLinkSelection>,
    private val onSave: ((List<AdminQuickGuideEntryUpdateRequest>) -> Unit)?,
    private val currentFaqItems: SnapshotStateList<HelpGuideLinkSelection>,
    private val showGuideCreator: androidx.compose.runtime.MutableState<Boolean>,
) : @Composable RowScope.() -> Unit {
    @Composable
    override fun invoke(
        scopeArg1: Any?,
        scopeArg2: Any?,
        scopeArg3: Any?,
    ) {
        // The scope is not used after this cast, but the cast still throws ClassCastException if
        // the first argument is not an AnimatedVisibilityScope.
        val scope = scopeArg1 as AnimatedVisibilityScope
        // Neither composer nor changed is passed on explicitly below, and both casts throw if the
        // argument types differ.
        val composer = scopeArg2 as Composer
        @Suppress("UNUSED_VARIABLE")
        val changed = scopeArg3 as Int
        Card(
            shape = RoundedCornerShape(20.dp),
            colors = CardDefaults.cardColors(containerColor = surfaceColor()),
            border = BorderStroke(1.dp, borderColor()),
            content = { GuideEditorCardContent(
                guideSteps = guideSteps,
                guideEditIndex = guideEditIndex,
                guideTitle = guideTitle,
                currentGuideItems = currentGuideItems,
                onSave = onSave,
                currentFaqItems = currentFaqItems,
                showGuideCreator = showGuideCreator,
            ) },
        )
    }
}
