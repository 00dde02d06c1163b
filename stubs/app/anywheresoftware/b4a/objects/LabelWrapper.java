// Stand-in for the B4A core runtime's LabelWrapper, written for this app's calls.
package anywheresoftware.b4a.objects;

import android.widget.TextView;

public class LabelWrapper extends ViewWrapper<TextView> {
	public void setText(CharSequence text) { getObject().setText(text); }
	public String getText() { return String.valueOf(getObject().getText()); }
}
