/*
 * Starts a code scan for the selected quiz and sends the outcome into the offline exam import
 * state. Each call clears the messages and builds a scanner. When the installed Play Services
 * version is below 221500000, the task is built from an upgrade message with code 207. Otherwise
 * the scanner module is requested, and a new task is completed through it. Results go to
 * ScanResultHandler and failures go to ErrorStateListener.
 */
package com.belsavia.smasapp.ui.admin.offline

import android.content.Context
import android.os.SystemClock
import androidx.compose.runtime.MutableState
import app.dto.AdminQuizListItem

internal class ScannerStartAction(private val context: Context, private val errorState: MutableState<String?>, private val infoState: MutableState<String?>, private val quiz: AdminQuizListItem, private val queue: OfflineSyncQueue, private val adminUsername: String, private val store: OfflineExamExportStore, private val showPasteState: MutableState<Boolean>, private val pastedState: MutableState<String>, private val currentState: MutableState<ImportedOfflineExam?>, private val studentsState: MutableState<List<AdminQuizResultItem>>, private val chosenState: MutableState<AdminQuizResultItem?>) : () -> Unit
{
  override fun invoke()
  {
    // Clearing both messages first keeps text from an earlier scan from showing beside the new
    // outcome.
    errorState.value = null;
    infoState.value = null;
    val options = e6.a_2(256);
    val scanner = f6.b_2(context, options);
    val scannerContext = scanner.w;
    val task: h5.p_2;
    // The code scanner module needs a recent Google Play Services build
    if (z4.f_2.a(scannerContext) < 221500000)
    {
      scanner.a(207, SystemClock.elapsedRealtime(), System.currentTimeMillis());
      task = Z4.h3_2.d(U5.a_2("Code scanner module is not supported on current Google Play Services version, please upgrade.", 207));
    }
    else
    {
      val pending = H4.g_2(scannerContext, null, H4.g_2.G, A4.b_2.a, A4.f_2.c).c(f6.a_2.w);
      task = h5.p_2();
      pending.b.j(h5.m_2(h5.j.a, x4.i_2(scanner), task));
      pending.r();
    }
    val onScanned = ScanResultHandler(quiz, queue, adminUsername, errorState, infoState, store, showPasteState, pastedState, currentState, studentsState, chosenState);
    // Both branches leave a task behind, so the listeners are attached the same way whether or not
    // the version check passed.
    task.d(h5.j.a) { result -> onScanned(result) };
    task.c(h5.j.a, ErrorStateListener(errorState, 0));
  }
}
