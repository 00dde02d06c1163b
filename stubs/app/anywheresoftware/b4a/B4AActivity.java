// Stand-in for the B4A core runtime's B4AActivity interface, written for this app's calls.
package anywheresoftware.b4a;

public interface B4AActivity {
	void addMenuItem(B4AMenuItem item);
}
