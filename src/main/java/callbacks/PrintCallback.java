package callbacks;

import android.print.PageRange;
import android.print.PrintDocumentAdapter;
import app.print.PdfPrintClient;
import java.io.File;

// Once the pages are written, hands the PDF to the client's host
public final class PrintCallback extends PrintDocumentAdapter.WriteResultCallback {

  public final PdfPrintClient client;
  public final int job;
  public File pdf;

  public PrintCallback(PdfPrintClient client, int job) {
    super();
    this.client = client;
    this.job = job;
  }

  @Override
  public final void onWriteFinished(PageRange[] pages) {
    client.printer.onPrinted(pdf);
  }
}
