/*
 * Asks the WebView page's SmasEditor object, if it exists, to send its content; the script's
 * return value is dropped.
 */
package com.belsavia.smasapp.ui.tools;

import android.webkit.WebView;

public final class EvaluateJsRunnable implements Runnable {
   final WebView view;

   public EvaluateJsRunnable(WebView view) {
      this.view = view;
   }

   @Override
   public final void run() {
      this.view.evaluateJavascript("window.SmasEditor && window.SmasEditor.send()", null);
   }
}
