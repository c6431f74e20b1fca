/*
 * Indexes a dashboard's quizzes by id into snapshots of their retake, taken, class and title
 * fields. associateBy keeps the last quiz when an id repeats, and a null id is kept as a valid
 * key.
 */
package com.belsavia.smasapp

import app.dto.DashboardResponse

object QuizSnapshotMapper : Function1<DashboardResponse, Map<String?, QuizRealtimeSnapshot>> {
  override fun invoke(
    response: DashboardResponse
  ): Map<String?, QuizRealtimeSnapshot> {
    return response.quizzes.associateBy({ it.id }) { QuizRealtimeSnapshot(it.can_retake, it.isRetakePending, it.isTaken, it.class_id, it.title) }
  }
}
