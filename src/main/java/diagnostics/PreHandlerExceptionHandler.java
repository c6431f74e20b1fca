/*
 * On Android API levels 26 and 27, t hands an exception to the handler returned by the static
 * Thread.getUncaughtExceptionPreHandler. It finds that method once by reflection and caches the
 * result in a volatile field. On any other API level t does nothing.
 */
package diagnostics;

import N6.A_2;
import N6.z_2;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import t6.i_2;

public final class PreHandlerExceptionHandler extends t6.a_2 implements A_2 {

   // Holds "this" until the reflective lookup has run, then the found method or null.
   private volatile Object _preHandler = this;

   public PreHandlerExceptionHandler() {
      super(z_2.w);
   }

   @Override
   public void t(Throwable exception, i_2 context) throws IllegalAccessException, InvocationTargetException {
      Method getUncaughtExceptionPreHandler;
      Object result = null;
      // The lower bound is inclusive and the upper bound exclusive, so SDK 28 and later skip
      // everything, including the lookup.
      if (26 <= Build.VERSION.SDK_INT && Build.VERSION.SDK_INT < 28) {
         Object cached = this._preHandler;
         // If the field still holds this, no lookup has run yet; a cached null means the lookup
         // ran and failed, so it is never retried.
         if (cached != this) {
            getUncaughtExceptionPreHandler = (Method) cached;
         } else {
            try {
               Method getUncaughtExceptionPreHandler2 = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler", new Class[0]);
               // Only a public static method is kept, because it is invoked below with a null
               // receiver.
               if (!Modifier.isPublic(getUncaughtExceptionPreHandler2.getModifiers()) || !Modifier.isStatic(getUncaughtExceptionPreHandler2.getModifiers())) {
                   getUncaughtExceptionPreHandler2 = null;
                   getUncaughtExceptionPreHandler = getUncaughtExceptionPreHandler2;
               } else {
                   getUncaughtExceptionPreHandler = getUncaughtExceptionPreHandler2;
               }
            } catch (Throwable unused) {
               getUncaughtExceptionPreHandler = null;
            }
            _preHandler = getUncaughtExceptionPreHandler;
         }
         Object invoke = getUncaughtExceptionPreHandler != null ? getUncaughtExceptionPreHandler.invoke(null, new Object[0]) : null;
         // A null return, or any object that is not a handler, leaves result null, so no handler
         // is called.
         if (invoke instanceof Thread.UncaughtExceptionHandler) {
             result = invoke;
         }
         Thread.UncaughtExceptionHandler uncaughtExceptionHandler = (Thread.UncaughtExceptionHandler) result;
         if (uncaughtExceptionHandler != null) {
             uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), exception);
         }
      }
   }
}
