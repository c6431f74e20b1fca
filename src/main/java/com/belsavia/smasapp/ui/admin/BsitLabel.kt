package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text

private data object BsitLabel:(Any,Int) -> Unit {
    override fun invoke(container: Any, count: Int) {
        Text("BSIT")
    }
}
