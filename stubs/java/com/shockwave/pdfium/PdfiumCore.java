// Stand-in for pdfium-android's com.shockwave.pdfium.PdfiumCore, the native PDF renderer that the
// PDF viewer (com.github.barteksc.pdfviewer) calls; pdfium-android ships only Android .so files.
// It opens the file with Apache PDFBox to learn the page count and page sizes, and renders each
// page as a plain white sheet: no page content, outline or links.
package com.shockwave.pdfium;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.ParcelFileDescriptor;

import com.shockwave.pdfium.util.Size;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.common.PDRectangle;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class PdfiumCore {
    private final int densityDpi;

    public PdfiumCore(Context context) {
        densityDpi = context.getResources().getDisplayMetrics().densityDpi;
    }

    /** Reads the whole file; closing the stream closes the descriptor's file. */
    public PdfDocument newDocument(ParcelFileDescriptor fd, String password) throws IOException {
        try (InputStream in = new FileInputStream(fd.getFileDescriptor())) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return newDocument(out.toByteArray(), password);
        }
    }

    public PdfDocument newDocument(byte[] data, String password) throws IOException {
        try (PDDocument document = PDDocument.load(data, password == null ? "" : password)) {
            int count = document.getNumberOfPages();
            float[] widths = new float[count];
            float[] heights = new float[count];
            for (int i = 0; i < count; i++) {
                PDPage page = document.getPage(i);
                PDRectangle box = page.getCropBox();
                boolean turned = page.getRotation() % 180 != 0;
                widths[i] = turned ? box.getHeight() : box.getWidth();
                heights[i] = turned ? box.getWidth() : box.getHeight();
            }
            return new PdfDocument(widths, heights);
        }
    }

    public int getPageCount(PdfDocument doc) {
        return doc.pageWidths.length;
    }

    /** The page size in pixels at the display's density, as pdfium reports it. */
    public Size getPageSize(PdfDocument doc, int index) {
        return new Size(Math.round(doc.pageWidths[index] * densityDpi / 72f), Math.round(doc.pageHeights[index] * densityDpi / 72f));
    }

    public long openPage(PdfDocument doc, int pageIndex) {
        if (pageIndex < 0 || pageIndex >= doc.pageWidths.length) {
            throw new IllegalArgumentException("page " + pageIndex + " of " + doc.pageWidths.length);
        }
        return pageIndex;
    }

    /** Draws the page's area of the bitmap as a blank white sheet. */
    public void renderPageBitmap(PdfDocument doc, Bitmap bitmap, int pageIndex, int startX, int startY, int drawSizeX, int drawSizeY, boolean renderAnnot) {
        Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        new Canvas(bitmap).drawRect(startX, startY, startX + drawSizeX, startY + drawSizeY, paint);
    }

    public PdfDocument.Meta getDocumentMeta(PdfDocument doc) {
        return new PdfDocument.Meta();
    }

    public List<PdfDocument.Bookmark> getTableOfContents(PdfDocument doc) {
        return new ArrayList<>();
    }

    public List<PdfDocument.Link> getPageLinks(PdfDocument doc, int pageIndex) {
        return new ArrayList<>();
    }

    /** Maps a rectangle in page points (origin bottom left) to the device area of the page. */
    public RectF mapRectToDevice(PdfDocument doc, int pageIndex, int startX, int startY, int sizeX, int sizeY, int rotate, RectF coords) {
        float scaleX = sizeX / doc.pageWidths[pageIndex];
        float scaleY = sizeY / doc.pageHeights[pageIndex];
        float top = doc.pageHeights[pageIndex];
        return new RectF(startX + coords.left * scaleX, startY + (top - coords.top) * scaleY, startX + coords.right * scaleX, startY + (top - coords.bottom) * scaleY);
    }

    public void closeDocument(PdfDocument doc) {
    }
}
