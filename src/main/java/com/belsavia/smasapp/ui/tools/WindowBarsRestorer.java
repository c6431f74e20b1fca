/*
 * Undoes window changes when run as an Action. It clears the view's keep-screen-on flag, shows the
 * system bars again through the holder's insets controller, and reapplies a saved screen
 * orientation to the host activity. The bar step is skipped when barsHolder is null. The
 * orientation step is skipped when either the saved value or the activity is null.
 */
package com.belsavia.smasapp.ui.tools;

import android.app.Activity;
import android.view.View;
import android.view.WindowInsetsController;
import controllers.ControllerHolder;
import effects.Action;
import insets.InsetsControllerImpl;
import insets.MaxScoreChangeHandler;
import keyboard.KeyboardController;

public final class WindowBarsRestorer implements Action {
   final View view;
   final MaxScoreChangeHandler barsHolder;
   final Integer orientation;
   final Activity hostActivity;

   public WindowBarsRestorer(View view, MaxScoreChangeHandler barsHolder, Integer orientation, Activity hostActivity) {
      this.view = view;
      this.barsHolder = barsHolder;
      this.orientation = orientation;
      this.hostActivity = hostActivity;
   }

   @Override
   public final void restoreWindowBars() {
      this.view.setKeepScreenOn(false);
      MaxScoreChangeHandler bars = this.barsHolder;
      if (bars != null) {
         InsetsControllerImpl impl = bars.impl;
         // Kind 0 takes the flag loop. Any other kind requires impl.controller to be a
         // WindowInsetsController, otherwise the cast throws ClassCastException.
         switch (impl.kind) {
            case 0:
               // Flag-based path: undo the hiding flags for each requested bar type
               for (int type = 1; type <= 256; type <<= 1) {
                  // Of the nine loop values 1, 2, 4 up to 256, only 1, 2 and 4 pass the mask 7.
                  if ((7 & type) != 0) {
                     if (type != 1) {
                        if (type != 2) {
                           if (type == 8) {
                              ((KeyboardController) ((ControllerHolder) impl.controller).keyboardController).show();
                           }
                        } else {
                           impl.clearSystemUiFlag(2);
                        }
                     } else {
                        impl.clearSystemUiFlag(4);
                        impl.window.clearFlags(1024);
                     }
                  }
               }
               break;
            default:
               ((WindowInsetsController) impl.controller).show(7);
               break;
         }
      }

      // This runs whether or not barsHolder was null, so the orientation is restored independently
      // of the bar step.
      Integer before = this.orientation;
      if (before != null) {
         Activity activity = this.hostActivity;
         if (activity != null) {
            activity.setRequestedOrientation(before);
         }
      }

   }
}
