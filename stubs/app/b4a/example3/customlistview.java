// Stand-in for B4A's xCustomListView class (b4a.example3.customlistview) in generated class form, trimmed to this app's calls.
package b4a.example3;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import java.lang.reflect.Method;
import java.util.ArrayList;

public class customlistview {
	private static java.util.Map<String, Method> htSubs;
	public BA ba;
	public BA _callbackba = null;
	public Object _mcallback = null;
	public String _meventname = "";
	public B4XViewWrapper _mbase = null;
	public ScrollView _sv = null;
	public LinearLayout _items = null;
	public ArrayList<Object> _values = new ArrayList<>();

	private void innerInitialize(BA _ba) throws Exception {
		if (ba == null) {
			ba = new BA(_ba, this, htSubs, "b4a.example3.customlistview");
			if (htSubs == null) {
				ba.loadHtSubs(this.getClass());
				htSubs = ba.htSubs;
			}
		}
	}

	public String _initialize(BA _ba, Object _callback, String _eventname) throws Exception {
		innerInitialize(_ba);
		_callbackba = _ba;
		_mcallback = _callback;
		_meventname = _eventname.toLowerCase();
		return "";
	}

	/**
	 * The label and the designer props are ignored, so settings such as divider color, pressed
	 * color and scroll bar have no effect here; xCustomListView reads them from this map.
	 */
	public String _designercreateview(Object _base, LabelWrapper _lbl, Map _props) throws Exception {
		_mbase = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _base);
		ViewGroup g = (ViewGroup) _base;
		_sv = new ScrollView(g.getContext());
		g.addView(_sv, new BALayout.LayoutParams(0, 0, -1, -1));
		_items = new LinearLayout(g.getContext());
		_items.setOrientation(LinearLayout.VERTICAL);
		_sv.addView(_items, new FrameLayout.LayoutParams(-1, -2));
		return "";
	}

	public String _add(B4XViewWrapper _pnl, Object _value) throws Exception {
		View v = (View) _pnl.getObject();
		BALayout holder = new BALayout(v.getContext());
		holder.addView(v, v.getLayoutParams());
		holder.setOnClickListener(h -> {
			int i = _items.indexOfChild(h);
			_callbackba.raiseEvent(this, _meventname + "_itemclick", i, _values.get(i));
		});
		_items.addView(holder, new LinearLayout.LayoutParams(-1, v.getLayoutParams().height));
		_values.add(_value);
		return "";
	}

	public B4XViewWrapper _asview() throws Exception {
		return _mbase;
	}

	public String _clear() throws Exception {
		_items.removeAllViews();
		_values.clear();
		return "";
	}

	public int _getsize() throws Exception {
		return _values.size();
	}

	public String _jumptoitem(int _index) throws Exception {
		View c = _items.getChildAt(_index);
		_sv.post(() -> _sv.scrollTo(0, c.getTop()));
		return "";
	}
}
