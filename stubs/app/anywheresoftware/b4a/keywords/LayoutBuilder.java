// Stand-in for the B4A core runtime's LayoutBuilder: loads this app's JSON layouts (assets/<name>.json), written for this app's calls.
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONObject;

public class LayoutBuilder {
	public static class ViewWrapperAndAnchor {
		public ViewWrapper<?> vw;

		public ViewWrapperAndAnchor(ViewWrapper<?> vw) {
			this.vw = vw;
		}
	}

	private static double scaleRate, screen = 1;

	public static void setScaleRate(double rate) {
		scaleRate = rate;
	}

	public static void scaleAll(Map<String, ViewWrapperAndAnchor> props) {
		double s = 1 + scaleRate * (screen - 1);
		for (ViewWrapperAndAnchor a : props.values()) {
			ViewWrapper<?> v = a.vw;
			v.SetLayoutAnimated(0, (int) Math.round(v.getLeft() * s), (int) Math.round(v.getTop() * s),
					(int) Math.round(v.getWidth() * s), (int) Math.round(v.getHeight() * s));
		}
	}

	public static Context context(BA ba) {
		Activity a = ba.currentActivity();
		return a != null ? a : ba.context;
	}

	// a number in dip, or "<p>%x" / "<p>%y" of the root's size, optionally followed by +N / -N dip
	private static int dim(Object o, int rw, int rh, float d) {
		String s = o == null ? "0" : String.valueOf(o).replace(" ", "");
		int i = s.indexOf('%'), r = 0;
		if (i >= 0) {
			r = (int) Math.round(Double.parseDouble(s.substring(0, i)) / 100 * (s.charAt(i + 1) == 'x' ? rw : rh));
			s = s.substring(i + 2);
			if (s.isEmpty()) return r;
		}
		return r + Math.round(Float.parseFloat(s) * d);
	}

	private static boolean call(Object o, String name, Object... args) throws Exception {
		for (Method m : o.getClass().getMethods())
			if (m.getName().equals(name) && m.getParameterTypes().length == args.length) {
				invoke(m, o, args);
				return true;
			}
		return false;
	}

	private static void invoke(Method m, Object o, Object... args) throws Exception {
		try {
			m.invoke(o, args);
		} catch (InvocationTargetException e) {
			throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
		}
	}

	@SuppressWarnings({"rawtypes", "unchecked"})
	public static void loadLayout(BA ba, ViewGroup root, String name) throws Exception {
		Context c = context(ba);
		DisplayMetrics dm = c.getResources().getDisplayMetrics();
		float d = dm.density;
		screen = (dm.widthPixels + dm.heightPixels) / (d * (320 + 480.0));
		ViewGroup.LayoutParams rp = root.getLayoutParams();
		int rw = rp != null && rp.width >= 0 ? rp.width : root.getWidth();
		int rh = rp != null && rp.height >= 0 ? rp.height : root.getHeight();
		JSONArray arr;
		try (InputStream in = ba.context.getAssets().open(name + ".json")) {
			arr = new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
		}
		Object target = ba.eventsTarget != null ? ba.eventsTarget : ba.activity;
		LinkedHashMap<String, ViewWrapperAndAnchor> props = new LinkedHashMap<>();
		ArrayList<Object[]> custom = new ArrayList<>();
		for (int i = 0; i < arr.length(); i++) {
			JSONObject o = arr.getJSONObject(i);
			String vn = o.getString("name").toLowerCase(BA.cul), type = o.optString("type", "Panel"), par = o.optString("parent");
			ViewGroup parent = par.isEmpty() ? root : (ViewGroup) props.get(par.toLowerCase(BA.cul)).vw.getObject();
			View v;
			ViewWrapper w;
			// Only Button, Label and ImageView are built as such; every other type without a dot,
			// including Designer types such as EditText, becomes a panel here, and a type with a
			// dot is loaded as a custom view class.
			switch (type) {
				case "Button": v = new Button(c); w = new ButtonWrapper(); break;
				case "Label": v = new TextView(c); w = new LabelWrapper(); break;
				case "ImageView": v = new ImageView(c); w = new ImageViewWrapper(); break;
				default: v = new BALayout(c); w = new PanelWrapper();
			}
			w.setObject(v);
			TextView tv = v instanceof TextView ? (TextView) v : new TextView(c);
			tv.setText(o.optString("text"));
			if (o.has("textSize")) tv.setTextSize((float) o.getDouble("textSize"));
			if (o.has("textColor")) tv.setTextColor(Color.parseColor(o.getString("textColor")));
			if (o.has("color")) v.setBackgroundColor(Color.parseColor(o.getString("color")));
			v.setVisibility(o.optBoolean("visible", true) ? View.VISIBLE : View.GONE);
			parent.addView(v, new BALayout.LayoutParams(dim(o.opt("left"), rw, rh, d), dim(o.opt("top"), rw, rh, d),
					dim(o.opt("width"), rw, rh, d), dim(o.opt("height"), rw, rh, d)));
			Object field = w;
			if (type.contains(".")) {
				field = Class.forName(type).getConstructor().newInstance();
				call(field, "_initialize", ba, target, vn);
				LabelWrapper lbl = new LabelWrapper();
				lbl.setObject(tv);
				anywheresoftware.b4a.objects.collections.Map m = new anywheresoftware.b4a.objects.collections.Map();
				m.Initialize();
				JSONObject jp = o.optJSONObject("props");
				if (jp != null) for (Iterator<String> k = jp.keys(); k.hasNext();) {
					String key = k.next();
					m.Put(key, jp.get(key));
				}
				custom.add(new Object[] {field, w, lbl, m});
			} else w.innerInitialize(ba, vn, true);
			props.put(vn, new ViewWrapperAndAnchor(w));
			if (target != null) try {
				Field f = target.getClass().getField("_" + vn);
				if (f.getType().isInstance(field)) f.set(target, field);
			} catch (NoSuchFieldException e) {
				// the module keeps no reference to this view
			}
		}
		Class<?> ls = null;
		try {
			ls = Class.forName("belritor.pptxtopdf.converter.designerscripts.LS_" + name.toLowerCase(BA.cul));
		} catch (ClassNotFoundException e) {
			// no designer script for this layout
		}
		if (ls != null) {
			LayoutValues lv = new LayoutValues();
			lv.Width = rw;
			lv.Height = rh;
			lv.Scale = d;
			invoke(ls.getMethod("LS_general", BA.class, View.class, LayoutValues.class, Map.class, Map.class, int.class, int.class, float.class),
					null, ba, root, lv, new HashMap<>(), props, rw, rh, d);
		}
		// as in B4A, custom views are built after the designer script has sized their base panels
		for (Object[] cv : custom)
			if (!call(cv[0], "DesignerCreateView", cv[1], cv[2], cv[3])) call(cv[0], "_designercreateview", ((ViewWrapper) cv[1]).getObject(), cv[2], cv[3]);
	}
}
