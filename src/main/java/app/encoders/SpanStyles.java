/*
 * Converts a packed text size to pixels and applies color and size spans to a Spannable. A size
 * whose R0.n_2.b type equals 4294967296L is resolved through the R0.b_2 object, one equal to
 * 8589934592L is treated as a multiplier, and any other type gives NaN or no span.
 */
package app.encoders;

import android.text.Spannable;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;

public abstract class SpanStyles {
    public static final float toPixelSize(long textUnit, float density, R0.b_2 density2) {
        if (R0.o_2.a(R0.n_2.b(textUnit), 4294967296L)) {
            // With q() at most 1.05 the size goes straight through i0; above that, it is scaled
            // against p0(density) and multiplied by density.
            if (!(density2.q() > 1.05)) {
                return density2.i0(textUnit);
            }
            return R0.n_2.c(textUnit) / R0.n_2.c(density2.p0(density)) * density;
        }
        if (!R0.o_2.a(R0.n_2.b(textUnit), 8589934592L)) {
            return Float.NaN;
        }
        // Example: R0.n_2.c value 1.5 with density 16 gives 24.0.
        return R0.n_2.c(textUnit) * density;
    }

    public static final void applyColor(Spannable spannable, long color, int index, int index2) {
        // A color equal to j0.s_2.h adds no span.
        if (color != j0.s_2.h) {
            spannable.setSpan(new ForegroundColorSpan(j0.G_2.E(color)), index, index2, 33);
        }
    }

    public static final void applySize(Spannable spannable, long size, R0.b_2 density, int index, int index2) {
        if (R0.o_2.a(R0.n_2.b(size), 4294967296L)) {
            // F6.a_2.d turns the float from i0 into the int AbsoluteSizeSpan takes; false keeps
            // the size in pixels.
            spannable.setSpan(new AbsoluteSizeSpan(F6.a_2.d(density.i0(size)), false), index, index2, 33);
        } else if (R0.o_2.a(R0.n_2.b(size), 8589934592L)) {
            spannable.setSpan(new RelativeSizeSpan(R0.n_2.c(size)), index, index2, 33);
        }
    }
}
