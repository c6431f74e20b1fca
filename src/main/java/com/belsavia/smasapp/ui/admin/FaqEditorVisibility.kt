/*
 * Puts the FAQ editor in a rounded, bordered card inside an animated-visibility scope. Every
 * editor state holder and the save callback go unchanged to FaqEditorCardContent.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.ui.admin.AdminColors.dividerColor
import com.belsavia.smasapp.ui.admin.AdminColors.cardContainerColor
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.unit.dp

@Composable
internal fun AnimatedVisibilityScope.FaqEditorVisibility(
    faqEditIndex: MutableIntState,
    faqQuestion: MutableState<String>,
    faqAnswer: MutableState<String>,
    currentFaqItems: SnapshotStateList<String>,
    onSave: (String) -> Unit,
    currentGuideItems: SnapshotStateList<String>,
    showFaqCreator: MutableState<Boolean>,
) {
    Card(
        shape = RoundedCornerShape(20.dp),
        colors = CardDefaults.cardColors(containerColor = cardContainerColor()),
        border = Z4.w4_2.a(dividerColor(), 1),
    ) {
        // The content gets the state holders themselves, not their values, so any edits it makes
        // change the caller's edit index, question, answer and creator-visibility state.
        FaqEditorCardContent(faqEditIndex, faqQuestion, faqAnswer, currentFaqItems, onSave, currentGuideItems, showFaqCreator)
    }
}
