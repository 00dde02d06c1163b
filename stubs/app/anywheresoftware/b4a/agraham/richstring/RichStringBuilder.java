// Stand-in for agraham's RichString library, over android.text.SpannableStringBuilder.
package anywheresoftware.b4a.agraham.richstring;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.TypefaceSpan;

public class RichStringBuilder {
	public static class RichString {
		private SpannableStringBuilder sb;

		public void Initialize(CharSequence text) {
			sb = new SpannableStringBuilder(text);
		}

		public int getLength() {
			return sb.length();
		}

		private RichString span(Object span, int start, int end) {
			sb.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			return this;
		}

		public RichString Color(int color, int start, int end) {
			return span(new ForegroundColorSpan(color), start, end);
		}

		public RichString TypefaceCustom(Typeface tf, int start, int end) {
			return span(new TypefaceSpan(tf), start, end);
		}

		public RichString RelativeSize(float size, int start, int end) {
			return span(new RelativeSizeSpan(size), start, end);
		}

		public CharSequence getObject() {
			return sb;
		}
	}
}
