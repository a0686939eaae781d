// Stand-in for AndroidPdfViewer's PDFView (not served; the served fork is androidx and needs native pdfium): renders nothing.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import java.io.File;

/** fromFile(...).load() only keeps the file; no page is drawn. */
public class PDFView extends RelativeLayout {

    private File file;

    public PDFView(Context context) {
        super(context);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    public class Configurator {

        private final File source;

        private Configurator(File source) {
            this.source = source;
        }

        public void load() {
            file = source;
        }
    }
}
