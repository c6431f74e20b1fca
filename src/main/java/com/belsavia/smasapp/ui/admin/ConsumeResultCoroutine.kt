package com.belsavia.smasapp.ui.admin

// Empty block: takes the scope and does nothing with it
internal suspend fun kotlinx.coroutines.CoroutineScope.consumeResult() {
}
