package com.belsavia.smasapp.ui.student.practice

/**
 * Practice achievement display counts: [unlocked] achievements out of [total].
 */
data class AchievementCount(val unlocked: Int, val total: Int)
