// Stand-in for AndroidPdfViewer's PDFView (not served; the served fork is androidx and needs native pdfium): renders nothing.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import java.io.File;

/** fromFile(...).load() does nothing; no page is drawn. */
public class PDFView extends RelativeLayout {

    public PDFView(Context context) {
        super(context);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromFile(File file) {
        return new Configurator();
    }

    public class Configurator {

        private Configurator() {
        }

        public void load() {
        }
    }
}
