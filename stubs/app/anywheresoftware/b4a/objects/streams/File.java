// Stand-in for the B4A core runtime's File (static file helpers, assets and content Uris), written for this app's calls.
package anywheresoftware.b4a.objects.streams;

import android.net.Uri;
import android.os.Environment;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class File {
	static final String ASSETS = "AssetsDir", CONTENT = "ContentDir";

	public static class InputStreamWrapper extends AbsObjectWrapper<InputStream> {
		public void Close() throws IOException {
			getObject().close();
		}
	}

	public static class OutputStreamWrapper extends AbsObjectWrapper<OutputStream> {
		public void Close() throws IOException {
			getObject().close();
		}
	}

	static java.io.File f(String dir, String file) {
		return dir.length() == 0 ? new java.io.File(file) : new java.io.File(dir, file);
	}

	public static String getDirAssets() {
		return ASSETS;
	}

	public static String getDirRootExternal() {
		return Environment.getExternalStorageDirectory().getAbsolutePath();
	}

	public static String getDirInternalCache() {
		return BA.applicationContext.getCacheDir().getAbsolutePath();
	}

	public static String Combine(String dir, String file) {
		return f(dir, file).toString();
	}

	public static void MakeDir(String parent, String dir) {
		f(parent, dir).mkdirs();
	}

	public static long Size(String dir, String file) {
		return f(dir, file).length();
	}

	public static long LastModified(String dir, String file) {
		return f(dir, file).lastModified();
	}

	public static boolean Delete(String dir, String file) {
		return f(dir, file).delete();
	}

	public static List ListFiles(String dir) {
		List l = new List();
		l.Initialize();
		String[] names = new java.io.File(dir).list();
		if (names != null)
			for (String n : names)
				l.Add(n);
		return l;
	}

	public static InputStreamWrapper OpenInput(String dir, String file) throws IOException {
		InputStreamWrapper w = new InputStreamWrapper();
		if (dir.equals(ASSETS))
			w.setObject(BA.applicationContext.getAssets().open(file));
		else if (dir.equals(CONTENT))
			w.setObject(BA.applicationContext.getContentResolver().openInputStream(Uri.parse(file)));
		else
			w.setObject(new FileInputStream(f(dir, file)));
		return w;
	}

	public static OutputStreamWrapper OpenOutput(String dir, String file, boolean append) throws IOException {
		OutputStreamWrapper w = new OutputStreamWrapper();
		w.setObject(new FileOutputStream(f(dir, file), append));
		return w;
	}

	public static void Copy2(InputStream in, OutputStream out) throws IOException {
		try {
			byte[] buf = new byte[8192];
			for (int n; (n = in.read(buf)) != -1;)
				out.write(buf, 0, n);
		} finally {
			in.close();
		}
	}

	public static Object CopyAsync(final BA ba, String dirSource, String fileSource, String dirTarget, String fileTarget) {
		final Object sender = new Object();
		boolean ok;
		// The copy runs on the calling thread and has finished before this returns, and only the
		// complete event is posted for later; the runtime does the copy on a background thread.
		try (InputStream in = OpenInput(dirSource, fileSource).getObject(); OutputStream out = OpenOutput(dirTarget, fileTarget, false).getObject()) {
			Copy2(in, out);
			ok = true;
		} catch (Exception e) {
			ba.setLastException(e);
			ok = false;
		}
		final boolean success = ok;
		BA.handler.post(() -> ba.raiseEvent(sender, "complete", success));
		return sender;
	}
}
