/*
 * Back press: if the edited topics differ, by list equality, from the starting ones, the discard
 * dialog is shown; otherwise onBack leaves at once.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState

class TosBackPressAction(
    val initialTopics: List<TosTopicDraft>, 
    val onBack: () -> Unit, 
    val topics: MutableState<List<TosTopicDraft>>, 
    val showDiscardDialog: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        if (topics.value != initialTopics) {
            showDiscardDialog.value = true;
        } else {
            onBack();
        }
    }

}
