/*
 * Labels a submit button Submit Task when no submission exists and Update Submission when one
 * does.
 */
package com.belsavia.smasapp

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.dto.StudentTaskSubmissionItem

@Composable
fun SubmitButtonContent2(submission: StudentTaskSubmissionItem?) {
    Text(if (submission == null) "Submit Task" else "Update Submission")
}
