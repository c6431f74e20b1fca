package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text

private data object DoneButtonText: (Any, Any, Int) -> Unit {
    override fun invoke(
        container: Any,
        content: Any,
        number: Int
    ) {
        Text("Done")
    }

}
