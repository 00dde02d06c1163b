// Stand-in for the B4A core runtime's IOnActivityResult callback, written for this app's calls.
package anywheresoftware.b4a;

public interface IOnActivityResult {
	void ResultArrived(int resultCode, android.content.Intent data);
}
