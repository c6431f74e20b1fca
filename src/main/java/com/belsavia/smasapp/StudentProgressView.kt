/*
 * Enumerates three student progress views: a hub, practice progress detail and weekly recap.
 */
package com.belsavia.smasapp

enum class StudentProgressView {
    HUB, PRACTICE_PROGRESS_DETAIL, WEEKLY_RECAP
}
