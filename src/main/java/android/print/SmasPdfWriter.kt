/*
 * Drives a PrintDocumentAdapter through its start, layout and write steps by hand and reports the
 * outcome through one callback. onStart runs first, then onLayout. Only after layout finishes is
 * the output file opened and onWrite asked for all pages. Every ending path, whether the file
 * fails to open, layout fails or is cancelled, or writing ends in any way, calls onFinish and then
 * done.
 */
package android.print

import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import java.io.File

/**
 * Writes what a print adapter lays out (a WebView's page here) straight to a PDF file, without the
 * system print screen. [done] gets true once the file is written, false when layout or writing
 * failed or was cancelled. It sits in android.print because the layout and write callbacks are
 * constructed here.
 */
object SmasPdfWriter {
    @JvmStatic
    fun write(adapter: PrintDocumentAdapter, attributes: PrintAttributes, out: File, done: (Boolean) -> Unit) {
        adapter.onStart()
        // The old attributes and the extras bundle are passed as null, so this is the adapter's
        // first layout. The CancellationSignal made here is never cancelled, so a cancel can only
        // come from the adapter itself.
        adapter.onLayout(null, attributes, CancellationSignal(), object : PrintDocumentAdapter.LayoutResultCallback() {
            override fun onLayoutFinished(info: PrintDocumentInfo?, changed: Boolean) {
                // MODE_TRUNCATE clears whatever out held before, so a shorter PDF leaves no stale
                // trailing bytes.
                val descriptor = try {
                    ParcelFileDescriptor.open(
                        out,
                        ParcelFileDescriptor.MODE_CREATE or ParcelFileDescriptor.MODE_TRUNCATE or ParcelFileDescriptor.MODE_READ_WRITE,
                    )
                } catch (e: Exception) {
                    adapter.onFinish()
                    done(false)
                    return
                }
                adapter.onWrite(arrayOf(PageRange.ALL_PAGES), descriptor, CancellationSignal(), object : PrintDocumentAdapter.WriteResultCallback() {
                    override fun onWriteFinished(pages: Array<out PageRange>?) = finish(true)
                    override fun onWriteFailed(error: CharSequence?) = finish(false)
                    override fun onWriteCancelled() = finish(false)

                    private fun finish(ok: Boolean) {
                        // runCatching swallows a failure to close, so onFinish and done still run.
                        // The value passed on depends only on which write callback fired.
                        runCatching { descriptor.close() }
                        adapter.onFinish()
                        done(ok)
                    }
                })
            }

            override fun onLayoutFailed(error: CharSequence?) {
                adapter.onFinish()
                done(false)
            }

            override fun onLayoutCancelled() {
                adapter.onFinish()
                done(false)
            }
        }, null)
    }
}
