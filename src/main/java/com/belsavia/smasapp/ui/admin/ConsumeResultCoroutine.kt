package com.belsavia.smasapp.ui.admin

// Empty block: takes the scope and does nothing with it
internal suspend fun t0.E_2.consumeResult() {
}
