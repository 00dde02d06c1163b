// Stand-in for the B4A core runtime's DialogResponse constants, written for this app's calls.
package anywheresoftware.b4a.keywords.constants;

public class DialogResponse {
	public static final int POSITIVE = -1, NEGATIVE = -2, CANCEL = -3;
}
