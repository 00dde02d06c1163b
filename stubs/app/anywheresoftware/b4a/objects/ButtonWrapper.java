// Stand-in for the B4A core runtime's ButtonWrapper, written for this app's calls.
package anywheresoftware.b4a.objects;

import android.widget.Button;

public class ButtonWrapper extends ViewWrapper<Button> {
	public void setText(CharSequence text) { getObject().setText(text); }
	public String getText() { return String.valueOf(getObject().getText()); }
}
