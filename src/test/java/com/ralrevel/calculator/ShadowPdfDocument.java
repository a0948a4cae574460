package com.ralrevel.calculator;

import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.graphics.Canvas;
import android.graphics.pdf.PdfDocument;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;
import org.robolectric.util.reflector.Static;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Stands in for the host-side PDF renderer, which Robolectric lacks. Each finished page keeps the
 * text drawn on its canvas (Robolectric's legacy canvas records it), one line per drawText that
 * starts with the text's x and y, and writeTo writes those lines page after page (pages end with a
 * form feed), so a test can read what the report holds and where.
 */
@Implements(PdfDocument.class)
public class ShadowPdfDocument {

    @RealObject
    private PdfDocument realPdfDocument;

    private Canvas pageCanvas;
    private final StringBuilder pages = new StringBuilder();

    @Implementation
    protected long nativeCreateDocument() {
        return 1;
    }

    /** Runs the real startPage and keeps the page's canvas, which the natives are never given. */
    @Implementation
    protected PdfDocument.Page startPage(PdfDocument.PageInfo pageInfo) {
        PdfDocument.Page page = reflector(PdfDocumentReflector.class, realPdfDocument).startPage(pageInfo);
        pageCanvas = page.getCanvas();
        return page;
    }

    @Implementation
    protected static long nativeStartPage(long nativeDocument, int pageWidth, int pageHeight,
            int contentLeft, int contentTop, int contentRight, int contentBottom) {
        // A handle from Robolectric's legacy canvas, which the page canvas later releases.
        return reflector(CanvasReflector.class).nInitRaster(0);
    }

    @Implementation
    protected void nativeFinishPage(long nativeDocument) {
        ShadowCanvas canvas = shadowOf(pageCanvas);
        for (int i = 0; i < canvas.getTextHistoryCount(); i++) {
            ShadowCanvas.TextHistoryEvent text = canvas.getDrawnTextEvent(i);
            pages.append((int) text.x).append(' ').append((int) text.y).append(' ').append(text.text).append('\n');
        }
        pages.append('\f');
    }

    @Implementation
    protected void nativeWriteTo(long nativeDocument, OutputStream out, byte[] chunk) throws IOException {
        out.write(pages.toString().getBytes(StandardCharsets.UTF_8));
    }

    @Implementation
    protected void nativeClose(long nativeDocument) {
    }

    @ForType(Canvas.class)
    interface CanvasReflector {
        @Static
        long nInitRaster(long bitmapHandle);
    }

    @ForType(PdfDocument.class)
    interface PdfDocumentReflector {
        @Direct
        PdfDocument.Page startPage(PdfDocument.PageInfo pageInfo);
    }
}
