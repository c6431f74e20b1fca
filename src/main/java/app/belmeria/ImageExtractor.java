/*
 * Checks whether the input starts with one of three still-image signatures, and passes all further
 * work to a shared C_2 instance. The constructor's type sets, for the object's whole life, both
 * the MIME string given to format and which signature j looks for. j reads through the single
 * 4-byte buffer field. It compares one 4-byte value and reads a second only when the first
 * matches. g, c and e forward to format in the same way for every type, and b does nothing.
 */
package app.belmeria;

import A1.y_2;

import D1.u_2;

import F1.B_2;
import F1.d_2;
import F1.q_2;
import F1.t_2;
import F1.x_2;

import U1.C_2;
import U1.l_2;
import U1.o_2;
import U1.p_2;

import java.io.EOFException;

public final class ImageExtractor implements o_2 {
    /**
     * Set once in the constructor. A value of 1 picks the AVIF string, 2 picks the HEIF string,
     * and any other value, including 0, picks the WebP string.
     */
    public final int type;
    /**
     * Created with size 4 in every constructor branch and shared by all j calls on this instance,
     * so each read overwrites the one before.
     */
    public final u_2 buffer;
    /**
     * Built with -1, -1 and the MIME string chosen by type. g, c and e hand their calls to it.
     */
    public final C_2 format;

    public ImageExtractor(int type) {
        this.type = type;
        switch (type) {
            case 1:
                buffer = new u_2(4);
                format = new C_2(-1, -1, "image/avif");
                return;
            case 2:
                buffer = new u_2(4);
                format = new C_2(-1, -1, "image/heif");
                return;
            default:
                buffer = new u_2(4);
                format = new C_2(-1, -1, "image/webp");
                return;
        }
    }

    private final void releaseWebp() {}

    private final void releaseAvif() {}

    private final void releaseHeif() {}

    /**
     * Returns true only when both 4-byte values match the constants of the selected branch. If the
     * first value differs, the method returns false without doing the second read.
     */
    @Override
    public final boolean j(p_2 input) {
        int currentType = this.type;
        switch (currentType) {
            // Reached for type 2 and for any value other than 0 or 1.
            default: {
                l_2 extractorInput = (l_2) input;
                extractorInput.a(4, false);
                u_2 buffer = this.buffer;
                buffer.C(4);
                extractorInput.u(buffer.a, 0, 4, false);
                // "ftyp" box followed by the "heic" brand
                if (buffer.v() == 1718909296) {
                    buffer.C(4);
                    extractorInput.u(buffer.a, 0, 4, false);
                    if (buffer.v() == 1751476579) {
                        return true;
                    }
                }
                break;
            }
            case 1: {
                l_2 extractorInput = (l_2) input;
                extractorInput.a(4, false);
                u_2 buffer = this.buffer;
                buffer.C(4);
                extractorInput.u(buffer.a, 0, 4, false);
                // "ftyp" box followed by the "avif" brand
                if (buffer.v() == 1718909296) {
                    buffer.C(4);
                    extractorInput.u(buffer.a, 0, 4, false);
                    if (buffer.v() == 1635150182) {
                        return true;
                    }
                }
                break;
            }
            case 0: {
                u_2 buffer = this.buffer;
                buffer.C(4);
                byte[] header = buffer.a;
                l_2 extractorInput = (l_2) input;
                extractorInput.u(header, 0, 4, false);
                // "RIFF" header with the "WEBP" form type
                if (buffer.v() == 1380533830) {
                    // Unlike the two ftyp branches, this call comes between the two reads instead
                    // of before the first one.
                    extractorInput.a(4, false);
                    buffer.C(4);
                    extractorInput.u(buffer.a, 0, 4, false);
                    if (buffer.v() == 1464156752) {
                        return true;
                    }
                }
                break;
            }
        }
        return false;
    }

    /**
     * Every branch makes the same call, so the type has no effect here.
     */
    @Override
    public final void g(U1.q_2 output) {
        switch (this.type) {
            case 0:
                this.format.g(output);
                return;
            case 1:
                this.format.g(output);
                return;
            default:
                this.format.g(output);
                return;
        }
    }

    /**
     * The return value and any of the declared exceptions come straight from format, whatever the
     * type.
     */
    @Override
    public final int c(p_2 input, y_2 seekPoint) throws B_2, F1.a_2, d_2, q_2, t_2, x_2, EOFException {
        switch (this.type) {
            case 0:
                return this.format.c(input, seekPoint);
            case 1:
                return this.format.c(input, seekPoint);
            default:
                return this.format.c(input, seekPoint);
        }
    }

    /**
     * Forwards position and timeUs unchanged. The result is the same for every type.
     */
    @Override
    public final void e(long position, long timeUs) {
        switch (this.type) {
            case 0:
                this.format.e(position, timeUs);
                return;
            case 1:
                this.format.e(position, timeUs);
                return;
            default:
                this.format.e(position, timeUs);
                return;
        }
    }

    /**
     * Every branch breaks without doing anything, so b has no effect for any type.
     */
    @Override
    public final void b() {
        switch (this.type) {
            case 1:
                break;
            case 2:
                break;
            default:
                break;
        }
    }
}
