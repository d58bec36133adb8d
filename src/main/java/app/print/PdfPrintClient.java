/*
 * Waits for a WebView page to finish loading, then builds print attributes from the stored size
 * and margins and starts a layout pass on that WebView's print adapter.
 */
package app.print;

import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.webkit.WebView;
import android.webkit.WebViewClient;

// Once the page has loaded, lays it out as a 600 dpi PDF print job with the given size and margins
public final class PdfPrintClient extends WebViewClient {

  public final PrintJobHost printer;
  public final PrintAttributes.MediaSize mediaSize;
  public final PrintAttributes.Margins margins;
  public final WebView webView;

  public PdfPrintClient(PrintJobHost printer, PrintAttributes.MediaSize mediaSize, PrintAttributes.Margins margins, WebView webView) {
    super();
    this.printer = printer;
    this.mediaSize = mediaSize;
    this.margins = margins;
    this.webView = webView;
  }

  @Override
  public final void onPageFinished(WebView view, String url) {
    super.onPageFinished(view, url);

    // The resolution uses the same id and label and 600 dpi on both axes, while the stored margins
    // become the minimum margins.
    PrintAttributes attributes = new PrintAttributes.Builder()
      .setMediaSize(mediaSize)
      .setResolution(new PrintAttributes.Resolution("pdf", "pdf", 600, 600))
      .setMinMargins(margins)
      .build();

    // The adapter comes from the constructor's WebView, not the view argument, so the stored
    // WebView is the one laid out.
    PrintDocumentAdapter adapter = webView.createPrintDocumentAdapter("printing");

    callbacks.PrintCallback cb = new callbacks.PrintCallback(this, 17);
    // Layout starts with no previous attributes, cancellation signal or extras, and the adapter
    // goes to the layout callback alongside the print callback.
    adapter.onLayout(null, attributes, null, new printlayout.PrintLayoutCallback(printer.context, cb, adapter), null);
  }
}
