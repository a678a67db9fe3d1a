// Stand-in for pdfium-android's com.shockwave.pdfium.PdfDocument: an opened document, holding the
// page sizes (in points, rotation applied) that PdfiumCore read from the file.
package com.shockwave.pdfium;

import android.graphics.RectF;

public class PdfDocument {
    final float[] pageWidths;
    final float[] pageHeights;

    PdfDocument(float[] pageWidths, float[] pageHeights) {
        this.pageWidths = pageWidths;
        this.pageHeights = pageHeights;
    }

    /** Document information; the plain renderer reads none. */
    public static class Meta {
    }

    /** An outline entry; the plain renderer reports no outline. */
    public static class Bookmark {
    }

    /** A link on a page; the plain renderer reports no links. */
    public static class Link {
        private final RectF bounds;
        private final Integer destPageIdx;
        private final String uri;

        public Link(RectF bounds, Integer destPageIdx, String uri) {
            this.bounds = bounds;
            this.destPageIdx = destPageIdx;
            this.uri = uri;
        }

        public RectF getBounds() {
            return bounds;
        }

        public Integer getDestPageIdx() {
            return destPageIdx;
        }

        public String getUri() {
            return uri;
        }
    }
}
