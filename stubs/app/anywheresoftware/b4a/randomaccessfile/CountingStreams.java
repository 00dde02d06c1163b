// Stand-in for the RandomAccessFile library's CountingStreams: streams that count the bytes passing through.
package anywheresoftware.b4a.randomaccessfile;

import java.io.FilterInputStream;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CountingStreams {
	public static class CountingOutput {
		private OutputStream out;
		private volatile long count;

		public void Initialize(OutputStream o) {
			count = 0;
			out = new FilterOutputStream(o) {
				@Override
				public void write(byte[] b, int off, int len) throws IOException {
					this.out.write(b, off, len);
					count += len;
				}

				@Override
				public void write(int b) throws IOException {
					this.out.write(b);
					count++;
				}
			};
		}

		public boolean IsInitialized() {
			return out != null;
		}

		public long getCount() {
			return count;
		}

		public OutputStream getObject() {
			return out;
		}
	}

	public static class CountingInput {
		private InputStream in;
		private volatile long count;

		public void Initialize(InputStream i) {
			count = 0;
			in = new FilterInputStream(i) {
				@Override
				public int read(byte[] b, int off, int len) throws IOException {
					int n = this.in.read(b, off, len);
					if (n > 0) count += n;
					return n;
				}

				@Override
				public int read() throws IOException {
					int n = this.in.read();
					if (n >= 0) count++;
					return n;
				}
			};
		}

		public boolean IsInitialized() {
			return in != null;
		}

		public void Close() throws IOException {
			in.close();
		}

		public long getCount() {
			return count;
		}

		public InputStream getObject() {
			return in;
		}
	}
}
