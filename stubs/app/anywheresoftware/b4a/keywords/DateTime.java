// Stand-in for the B4A core runtime's DateTime, written for this app's calls.
package anywheresoftware.b4a.keywords;

import java.text.SimpleDateFormat;

public class DateTime {
	public static long getNow() {
		return System.currentTimeMillis();
	}

	public static String Time(long ticks) {
		return new SimpleDateFormat("HH:mm:ss").format(ticks);
	}

	public static String Date(long ticks) {
		return new SimpleDateFormat("MM/dd/yyyy").format(ticks);
	}
}
