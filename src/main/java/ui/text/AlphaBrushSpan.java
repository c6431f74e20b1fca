package ui.text;

import B.a0_2;

import R.B_2;
import R.Q_2;
import R.g0_2;
import R.p_2;

import W4.f4_2;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

import i0.e_2;

import j0.K;

/**
 * Character style that sets the paint's shader from a derived state built on the brush, and its alpha
 * from the given value clamped to 0..1. A NaN alpha leaves the paint's alpha unchanged.
 */
public final class AlphaBrushSpan extends CharacterStyle implements UpdateAppearance {

   public final K brush;

   public final B_2 shaderState;

   public final g0_2 colorState;
   public final float alpha;

   public AlphaBrushSpan(K brush, float alpha) {
      this.brush = brush;
      this.alpha = alpha;
      long unspecified = e_2.c;
      // The color state starts as the unspecified color and uses the policy passed as the second
      // argument, which decides when a write counts as a change.
      this.colorState = p_2.P(new e_2(unspecified), Q_2.A);
      // The shader is derived lazily from this span and is recomputed only when the states it
      // reads change.
      this.shaderState = p_2.C(new a0_2(20, this));
   }

   @Override
   public final void updateDrawState(TextPaint paint) {

      float currentAlpha = alpha;

      if (!Float.isNaN(currentAlpha)) {
         // Clamping keeps the alpha inside 0..255; for example 0.5 gives 127.5, which is rounded
         // to 128 before it is set.
         paint.setAlpha(F6.a_2.d(f4_2.i(currentAlpha, 0.0F, 1.0F) * 255));
      }

      // The shader is always set, even when the alpha is NaN.
      paint.setShader((Shader)shaderState.getValue());
   }
}
