/*
 * When layout finishes, names the job's PDF in the cache folder, stores it on the shared
 * PrintCallback, opens it for writing and has the adapter write all pages there, so
 * onWriteFinished hands that same file to the host.
 */
package printlayout;

import android.content.Context;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import callbacks.PrintCallback;
import java.io.File;
import java.io.FileNotFoundException;

// Once laid out, writes every page to <job>.pdf in the cache folder
public final class PrintLayoutCallback extends PrintDocumentAdapter.LayoutResultCallback {

  public final Context context;
  public final PrintCallback cb;
  public final PrintDocumentAdapter adapter;

  public PrintLayoutCallback(Context context, PrintCallback cb, PrintDocumentAdapter adapter) {
    super();
    this.context = context;
    this.cb = cb;
    this.adapter = adapter;
  }

  @Override
  public final void onLayoutFinished(PrintDocumentInfo info, boolean changed) {
    // Must be set before onWrite, because the callback reads pdf once writing ends.
    cb.pdf = new File(context.getCacheDir(), cb.job + ".pdf");
    try {
      ParcelFileDescriptor fd = ParcelFileDescriptor.open(cb.pdf, ParcelFileDescriptor.parseMode("w"));
      adapter.onWrite(new PageRange[] {PageRange.ALL_PAGES}, fd, null, cb);
    } catch (FileNotFoundException e) {
      // The overridden method cannot throw the checked open failure, so it is rethrown unchecked.
      throw new RuntimeException(e);
    }
  }
}
