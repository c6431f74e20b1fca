package com.belsavia.smasapp.ui.admin

import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal class SemanticsMarker : Function1<SemanticsPropertyReceiver, Unit> {

    /**
     * Attaches fixed text to the node, so accessibility services read this wording.
     */
    override operator fun invoke(receiver: SemanticsPropertyReceiver) {
        // Sets a text semantics property on the receiver
        receiver.contentDescription = "One point more"
    }
}
