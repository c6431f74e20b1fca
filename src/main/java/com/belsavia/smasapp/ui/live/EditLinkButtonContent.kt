package com.belsavia.smasapp.ui.live

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.material3.TextButton

class EditLinkButtonContent(
    private val editingLinkState: MutableState<Boolean>,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, unused: Int) {
        // The click only clears the editing flag. The label is a shared singleton lambda.
        TextButton(onClick = ClearEditingLinkAction(editingLinkState), content = LiveComposableSingletons.lambda_17)
    }
}
