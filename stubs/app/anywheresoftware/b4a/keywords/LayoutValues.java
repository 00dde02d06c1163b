// Stand-in for the B4A core runtime's LayoutValues, written for this app's calls.
package anywheresoftware.b4a.keywords;

public class LayoutValues {
	public int Width, Height;
	public float Scale;
}
