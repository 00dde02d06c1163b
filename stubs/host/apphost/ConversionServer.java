// Stand-in for the online conversion service the app talks to, on a loopback port; converts with Apache POI and PDFBox.
package apphost;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.apache.pdfbox.pdmodel.*;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.graphics.image.LosslessFactory;
import org.apache.poi.sl.usermodel.Slide;
import org.apache.poi.sl.usermodel.SlideShow;
import org.apache.poi.sl.usermodel.SlideShowFactory;

public class ConversionServer {
  private HttpServer server;
  private final Map<String, String> tokens = new ConcurrentHashMap<>(); // task -> token
  private final Map<String, byte[]> files = new ConcurrentHashMap<>(); // server_filename or task -> bytes

  public int start() throws IOException {
    server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext("/", ex -> {
      try { handle(ex); } catch (Exception e) { send(ex, 500, "{\"error\":\"" + e + "\"}"); }
    });
    server.start();
    return server.getAddress().getPort();
  }

  public void stop() { server.stop(0); }

  private void handle(HttpExchange ex) throws IOException {
    String path = ex.getRequestURI().getPath();
    if (path.equals("/status.json")) { send(ex, 200, "{\"status\":\"up\"}"); return; }
    if (path.equals("/powerpoint_to_pdf")) {
      String task = UUID.randomUUID().toString().replace("-", ""), token = UUID.randomUUID().toString();
      tokens.put(task, token);
      send(ex, 200, "<html><script>ilovepdfConfig.taskId = '" + task + "';\nvar cfg = {\"token\":\"" + token
          + "\",\"tool\":\"officepdf\"};</script></html>");
      return;
    }
    if (path.startsWith("/v1/download/")) {
      byte[] pdf = files.get(path.substring(13));
      if (pdf == null) { send(ex, 404, "{\"error\":\"no such task\"}"); return; }
      ex.getResponseHeaders().set("Content-Type", "application/pdf");
      ex.sendResponseHeaders(200, pdf.length);
      ex.getResponseBody().write(pdf);
      ex.close();
      return;
    }
    if (!path.equals("/v1/upload") && !path.equals("/v1/process")) { send(ex, 404, "{\"error\":\"not found\"}"); return; }
    Map<String, byte[]> parts = parts(ex);
    String task = text(parts, "task");
    if (task == null || !("Bearer " + tokens.get(task)).equals(ex.getRequestHeaders().getFirst("Authorization"))) {
      send(ex, 401, "{\"error\":{\"type\":\"Unauthorized\",\"message\":\"Invalid task or token\"}}");
      return;
    }
    if (path.equals("/v1/upload")) {
      String id = UUID.randomUUID().toString().replace("-", "");
      files.put(id, parts.getOrDefault("file", new byte[0]));
      send(ex, 200, "{\"server_filename\":\"" + id + "\"}");
      return;
    }
    // Only the first file of a task is converted, though the public service accepts several files
    // in one task.
    byte[] in = files.get(String.valueOf(text(parts, "files[0][server_filename]")));
    String name = String.valueOf(text(parts, "files[0][filename]"));
    try {
      files.put(task, toPdf(in));
    } catch (Exception e) {
      send(ex, 400, "{\"error\":{\"type\":\"ProcessError\",\"message\":\"Cannot convert " + name + "\"}}");
      return;
    }
    int dot = name.lastIndexOf('.');
    send(ex, 200, "{\"status\":\"TaskSuccess\",\"download_filename\":\"" + (dot > 0 ? name.substring(0, dot) : name) + ".pdf\"}");
  }

  /** Each slide drawn by POI becomes one PDF page holding that image. */
  static byte[] toPdf(byte[] in) throws IOException {
    // Slides are rasterized into page images, so the PDF has no selectable text, unlike a real
    // office-to-PDF conversion.
    try (SlideShow<?, ?> ss = SlideShowFactory.create(new ByteArrayInputStream(in)); PDDocument doc = new PDDocument()) {
      Dimension d = ss.getPageSize();
      for (Slide<?, ?> s : ss.getSlides()) {
        BufferedImage img = new BufferedImage(d.width, d.height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setPaint(Color.WHITE);
        g.fillRect(0, 0, d.width, d.height);
        s.draw(g);
        g.dispose();
        PDPage page = new PDPage(new PDRectangle(d.width, d.height));
        doc.addPage(page);
        try (PDPageContentStream cs = new PDPageContentStream(doc, page)) {
          cs.drawImage(LosslessFactory.createFromImage(doc, img), 0, 0, d.width, d.height);
        }
      }
      if (doc.getNumberOfPages() == 0) throw new IOException("no slides");
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      doc.save(out);
      return out.toByteArray();
    }
  }

  private static String text(Map<String, byte[]> parts, String k) {
    byte[] b = parts.get(k);
    return b == null ? null : new String(b, StandardCharsets.UTF_8);
  }

  /** multipart/form-data body -> part name -> bytes. */
  static Map<String, byte[]> parts(HttpExchange ex) throws IOException {
    Matcher bm = Pattern.compile("boundary=\"?([^\";]+)").matcher(String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")));
    Map<String, byte[]> m = new HashMap<>();
    if (!bm.find()) return m;
    byte[] sep = ("\r\n--" + bm.group(1)).getBytes(StandardCharsets.ISO_8859_1);
    byte[] body = ex.getRequestBody().readAllBytes(), d = new byte[body.length + 2];
    d[0] = '\r';
    d[1] = '\n';
    System.arraycopy(body, 0, d, 2, body.length);
    Pattern name = Pattern.compile("\\bname=\"([^\"]*)\"");
    for (int i = indexOf(d, sep, 0); i >= 0 && i + sep.length + 2 <= d.length && d[i + sep.length] != '-'; ) {
      int head = i + sep.length, bodyStart = indexOf(d, "\r\n\r\n".getBytes(), head) + 4, next = indexOf(d, sep, bodyStart);
      if (bodyStart < 4 || next < 0) break;
      Matcher nm = name.matcher(new String(d, head, bodyStart - head, StandardCharsets.UTF_8));
      if (nm.find()) m.put(nm.group(1), Arrays.copyOfRange(d, bodyStart, next));
      i = next;
    }
    return m;
  }

  private static int indexOf(byte[] d, byte[] p, int from) {
    outer:
    for (int i = from; i <= d.length - p.length; i++) {
      for (int j = 0; j < p.length; j++) if (d[i + j] != p[j]) continue outer;
      return i;
    }
    return -1;
  }

  private static void send(HttpExchange ex, int code, String s) throws IOException {
    byte[] b = s.getBytes(StandardCharsets.UTF_8);
    ex.getResponseHeaders().set("Content-Type", s.startsWith("<") ? "text/html; charset=utf-8" : "application/json");
    ex.sendResponseHeaders(code, b.length);
    ex.getResponseBody().write(b);
    ex.close();
  }
}
