package app.print;

import android.content.Context;
import java.io.File;

// The caller's host: gives the job its context and is handed the finished PDF
public abstract class PrintJobHost {

  public final Context context;

  public PrintJobHost(Context context) {
    super();
    this.context = context;
  }

  public abstract void onPrinted(File pdf);
}
