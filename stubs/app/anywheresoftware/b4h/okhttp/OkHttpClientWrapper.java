// Stand-in for B4A's OkHttp library (OkHttpClientWrapper, OkHttpRequest, OkHttpResponse) over real OkHttp 4.12.0.
package anywheresoftware.b4h.okhttp;

import anywheresoftware.b4a.BA;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.BufferedSink;

public class OkHttpClientWrapper {
	private static final OkHttpClient client = new OkHttpClient();
	private String ev;

	public void Initialize(String eventName) {
		ev = eventName.toLowerCase();
	}

	public void Execute(final BA ba, OkHttpRequest req, final int taskId) {
		long t = req.timeout;
		OkHttpClient c = client.newBuilder().connectTimeout(t, TimeUnit.MILLISECONDS).readTimeout(t, TimeUnit.MILLISECONDS)
				.writeTimeout(t, TimeUnit.MILLISECONDS).build();
		c.newCall(req.build()).enqueue(new Callback() {
			@Override
			public void onFailure(Call call, IOException e) {
				raise(ba, taskId, "_responseerror", new Object[] { new OkHttpResponse(null), String.valueOf(e.getMessage()), -1, taskId });
			}

			@Override
			public void onResponse(Call call, Response r) {
				OkHttpResponse res = new OkHttpResponse(r);
				if (r.isSuccessful()) {
					raise(ba, taskId, "_responsesuccess", new Object[] { res, taskId });
					return;
				}
				try {
					res.error = r.body().string();
				} catch (IOException e) {
				}
				raise(ba, taskId, "_responseerror", new Object[] { res, r.message(), r.code(), taskId });
			}
		});
	}

	private void raise(BA ba, int taskId, String event, Object[] args) {
		ba.raiseEventFromDifferentThread(this, null, taskId, ev + event, false, args);
	}

	public static class OkHttpRequest {
		private Request.Builder rb;
		private String method;
		private InputStream in;
		private long length;
		private String contentType;
		int timeout = 30000;

		private void init(String url, String m) {
			HttpUrl u = HttpUrl.get(url);
			// When the system property b4a.http.origin is set, each request's scheme, host and
			// port are replaced by those of that origin; the library sends every request to the
			// URL exactly as given.
			String origin = System.getProperty("b4a.http.origin");
			if (origin != null && !origin.isEmpty()) {
				HttpUrl o = HttpUrl.get(origin);
				u = u.newBuilder().scheme(o.scheme()).host(o.host()).port(o.port()).build();
			}
			rb = new Request.Builder().url(u);
			method = m;
			in = null;
			contentType = "application/octet-stream";
		}

		public void InitializeGet(String url) {
			init(url, "GET");
		}

		public void InitializePost(String url, InputStream in, int length) {
			init(url, "POST");
			this.in = in;
			this.length = length;
		}

		public void SetHeader(String name, String value) {
			rb.header(name, value);
		}

		public void SetContentType(String ct) {
			contentType = ct;
		}

		public void setTimeout(int ms) {
			timeout = ms;
		}

		Request build() {
			final MediaType mt = MediaType.parse(contentType);
			RequestBody body = null;
			if (in != null)
				body = new RequestBody() {
					@Override
					public MediaType contentType() {
						return mt;
					}

					@Override
					public long contentLength() {
						return length;
					}

					@Override
					public boolean isOneShot() {
						return true;
					}

					@Override
					public void writeTo(BufferedSink sink) throws IOException {
						try (InputStream i = in) {
							byte[] buf = new byte[8192];
							for (int n; (n = i.read(buf)) != -1;)
								sink.write(buf, 0, n);
						}
					}
				};
			return rb.method(method, body).build();
		}
	}

	public static class OkHttpResponse {
		private final Response r;
		String error = "";

		OkHttpResponse(Response r) {
			this.r = r;
		}

		public String getErrorResponse() {
			return error;
		}

		public long getContentLength() {
			return r.body().contentLength();
		}

		public void GetAsynchronously(final BA ba, String eventName, final OutputStream out, final boolean closeOut, final int taskId) {
			final String ev = eventName.toLowerCase() + "_streamfinish";
			new Thread(() -> {
				boolean ok = true;
				try (InputStream i = r.body().byteStream()) {
					byte[] buf = new byte[8192];
					for (int n; (n = i.read(buf)) != -1;)
						out.write(buf, 0, n);
				} catch (Exception e) {
					ok = false;
					ba.setLastException(e);
				}
				if (closeOut)
					try {
						out.close();
					} catch (IOException e) {
					}
				ba.raiseEventFromDifferentThread(this, null, taskId, ev, false, new Object[] { ok, taskId });
			}).start();
		}

		public void Release() {
			if (r != null)
				r.close();
		}
	}
}
