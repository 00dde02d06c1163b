// Robolectric shadow standing in for android.graphics.pdf.PdfRenderer (which throws under Robolectric), rendering with PDFBox.
package apphost;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import java.awt.image.BufferedImage;
import java.io.FileInputStream;
import java.io.IOException;
import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.rendering.PDFRenderer;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@Implements(PdfRenderer.class)
public class ShadowPdfRenderer {
  @RealObject PdfRenderer real;
  ParcelFileDescriptor fd;
  PDDocument doc;

  @Implementation
  protected void __constructor__(ParcelFileDescriptor input) throws IOException {
    fd = input;
    doc = Loader.loadPDF(new FileInputStream(input.getFileDescriptor()).readAllBytes()); // fd is closed by close(), as on Android
  }

  @Implementation
  protected int getPageCount() { return doc.getNumberOfPages(); }

  @Implementation
  protected PdfRenderer.Page openPage(int index) {
    // There are no checks here, whereas Android's openPage throws when the index is out of range
    // or another page is still open.
    return ReflectionHelpers.callConstructor(PdfRenderer.Page.class,
        ClassParameter.from(PdfRenderer.class, real), ClassParameter.from(int.class, index));
  }

  @Implementation
  protected void close() throws IOException {
    doc.close();
    fd.close();
  }

  @Implements(PdfRenderer.Page.class)
  public static class ShadowPage {
    ShadowPdfRenderer r;
    int index;

    @Implementation
    protected void __constructor__(PdfRenderer renderer, int index) {
      r = Shadow.extract(renderer);
      this.index = index;
    }

    PDRectangle box() { return r.doc.getPage(index).getCropBox(); }

    @Implementation
    protected int getWidth() { return (int) box().getWidth(); }

    @Implementation
    protected int getHeight() { return (int) box().getHeight(); }

    /** Draws the page scaled to the bitmap's width (clip and matrix are not applied). */
    @Implementation
    protected void render(Bitmap bitmap, Rect clip, Matrix transform, int mode) throws IOException {
      // The mode argument is ignored, and PDFBox's RGB image fills the page white, while Android
      // draws only the page content onto the bitmap.
      BufferedImage img = new PDFRenderer(r.doc).renderImage(index, bitmap.getWidth() / box().getWidth());
      int w = Math.min(img.getWidth(), bitmap.getWidth()), h = Math.min(img.getHeight(), bitmap.getHeight());
      bitmap.setPixels(img.getRGB(0, 0, w, h, null, 0, w), 0, w, 0, 0, w, h);
    }

    @Implementation
    protected void close() {}
  }
}
