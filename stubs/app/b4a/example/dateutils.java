// Stand-in for B4A's DateUtils code module: only _process_globals is called.
package b4a.example;

public class dateutils {
	public static String _process_globals() {
		return "";
	}
}
