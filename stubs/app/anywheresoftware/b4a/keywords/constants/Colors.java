// Stand-in for the B4A core runtime's Colors constants, written for this app's calls.
package anywheresoftware.b4a.keywords.constants;

public class Colors {
	public static final int White = 0xFFFFFFFF, Black = 0xFF000000, Gray = 0xFF888888, Red = 0xFFFF0000, Magenta = 0xFFFF00FF, Transparent = 0;

	public static int RGB(int r, int g, int b) {
		return 0xFF000000 | (r << 16) | (g << 8) | b;
	}
}
