// B4A activity module act_filepdfread: shows starter._thumucluu/_current_pdffilename page by page (PdfRenderer).
package belritor.pptxtopdf.converter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.view.ViewGroup;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import java.lang.ref.WeakReference;

/**
 * Android activity that B4A drives through the processBA event calls. Its static flags keep a
 * single live instance, and they also make sure the create and resume events are raised only after
 * the layout has been measured.
 */
public class act_filepdfread extends Activity implements B4AActivity {
	/**
	 * Holds the instance that is currently visible. onCreate and onResume set it and onPause
	 * clears it, so WaitForLayout and afterFirstLayout can check it and do nothing for a stale
	 * instance.
	 */
	public static act_filepdfread mostCurrent;
	/**
	 * Turns true when the first measured layout is handled, and each onCreate sets it back to
	 * false.
	 */
	static boolean afterFirstLayout;
	/**
	 * Is passed as FirstTime to activity_create, and it stays true only until that event has fired
	 * once in the process.
	 */
	static boolean isFirst = true;
	private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Refers to an instance that was paused without finishing. A later onCreate in the same
	 * process finishes it, so the older copy does not stay alive under the new one.
	 */
	public static WeakReference<Activity> previousOne;
	public static BA processBA;
	BA activityBA;
	ActivityWrapper _activity;

	@Override
	public void onCreate(android.os.Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		// The first creation in the process builds the shared BA that every later instance reuses,
		// and it loads the event subs once.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "belritor.pptxtopdf.converter", "belritor.pptxtopdf.converter.act_filepdfread");
			processBA.loadHtSubs(this.getClass());
			BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this)
				p.finish();
		}
		// Events count as paused, and the activity BA is unset, until afterFirstLayout runs.
		processBA.setActivityPaused(true);
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		// wl is handed to the starter helper. The first layout check is posted here, 5 ms later,
		// only when that call returns true.
		WaitForLayout wl = new WaitForLayout();
		if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
			BA.handler.postDelayed(wl, 5);
	}

	/**
	 * Polls every 5 ms until the layout has a nonzero width. It then pins the layout params to the
	 * measured size and calls afterFirstLayout exactly once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
				return;
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}

	/**
	 * Builds the activity BA and then raises globals, activity_create and activity_resume in that
	 * order. Process globals are set up before any of them.
	 */
	private void afterFirstLayout() {
		if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "belritor.pptxtopdf.converter", "belritor.pptxtopdf.converter.act_filepdfread");
		processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
		_activity = new ActivityWrapper(activityBA, "activity");
		initializeProcessGlobals();
		processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
		BA.LogInfo("** Activity (act_filepdfread) Create " + (isFirst ? "(first time)" : "") + " **");
		processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create runs user code that can pause this activity, and onPause clears
		// mostCurrent. So resume is raised only if this instance is still current.
		if (this != mostCurrent)
			return;
		processBA.setActivityPaused(false);
		processBA.raiseEvent(null, "activity_resume");
	}

	@Override
	public void addMenuItem(B4AMenuItem item) {
	}

	public static Class<?> getObject() {
		return act_filepdfread.class;
	}

	@Override
	public void onPause() {
		super.onPause();
		if (_activity == null || this != mostCurrent)
			return;
		// Passes isFinishing() with activity_pause. The instance is kept in previousOne only if it
		// is not finishing.
		processBA.raiseEvent2(_activity, true, "activity_pause", false, isFinishing());
		processBA.setActivityPaused(true);
		mostCurrent = null;
		if (!isFinishing())
			previousOne = new WeakReference<Activity>(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		mostCurrent = this;
		// A null activityBA means the first layout has not been handled yet. In that case
		// afterFirstLayout raises activity_resume itself.
		if (activityBA != null) {
			processBA.setActivityPaused(false);
			processBA.raiseEvent(_activity, "activity_resume");
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		previousOne = null;
	}

	public static void initializeProcessGlobals() {
		// The flag makes main.initializeProcessGlobals run once per process, however many
		// instances call this.
		if (!processGlobalsRun) {
			processGlobalsRun = true;
			main.initializeProcessGlobals();
		}
	}
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Name of the PDF inside starter._thumucluu that is to be shown. It is set before this activity
 * starts, and _process_globals resets it to "".
 */
public static String _current_pdffilename = "";
public static B4XViewWrapper.XUI _xui = null;
public b4a.example3.customlistview _clv_pages = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_pdfname = null;
/**
 * Renders every page at the list's width and adds each page as a panel 4 dip taller than its
 * image. This leaves a gap below each page.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
Bitmap[] _pages = null;
int _i = 0;
int _w = 0;
B4XViewWrapper _p = null;
ImageViewWrapper _iv = null;
mostCurrent._activity.LoadLayout("xml_pdfviewer",mostCurrent.activityBA);
mostCurrent._lbl_pdfname.setText(BA.ObjectToCharSequence(_current_pdffilename));
// Read after LoadLayout. activity_create runs after the first layout, so the list already has its
// size. A width of 0 would make Bitmap.createBitmap throw.
_w = mostCurrent._clv_pages._asview().getWidth();
// A missing or unreadable file throws out of activity_create, and the list stays empty.
_pages = renderPages(anywheresoftware.b4a.keywords.Common.File.Combine(starter._thumucluu,_current_pdffilename),_w);
for (_i = 0; _i <= _pages.length-1; _i++) {
_p = _xui.CreatePanel(processBA,"");
_p.SetLayoutAnimated((int) (0),(int) (0),(int) (0),_w,_pages[_i].getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)));
_iv = (ImageViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper(), new android.widget.ImageView(mostCurrent));
// The ImageView fills the panel's width and the page height, and the extra 4 dip of the panel
// stays empty.
_iv.setBitmap(_pages[_i]);
((PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _p.getObject())).AddView((View)(_iv.getObject()),(int) (0),(int) (0),_w,_pages[_i].getHeight());
// The page index is stored as the item value.
mostCurrent._clv_pages._add(_p,(Object)(_i));
 }
return "";
}
public static String  _globals() throws Exception{
mostCurrent._clv_pages = new b4a.example3.customlistview();
mostCurrent._lbl_pdfname = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
public static String  _process_globals() throws Exception{
_current_pdffilename = "";
_xui = new B4XViewWrapper.XUI();
return "";
}
// Renders every page of the PDF to a white Bitmap of the given width.
static Bitmap[] renderPages(String path, int width) throws java.io.IOException {
// PdfRenderer takes ownership of the descriptor, and closing the renderer closes the descriptor.
PdfRenderer r = new PdfRenderer(ParcelFileDescriptor.open(new java.io.File(path), ParcelFileDescriptor.MODE_READ_ONLY));
try {
Bitmap[] pages = new Bitmap[r.getPageCount()];
for (int i = 0; i < pages.length; i++) {
PdfRenderer.Page pg = r.openPage(i);
// Keeps the page's aspect ratio with integer math, rounding down, with a minimum of 1. For
// example, width 1080 and a 612x792 page give 1080*792/612 = 1397.
pages[i] = Bitmap.createBitmap(width, Math.max(1, width * pg.getHeight() / pg.getWidth()), Bitmap.Config.ARGB_8888);
// Filled white first, because render draws only the page content onto the bitmap.
pages[i].eraseColor(android.graphics.Color.WHITE);
// With a null clip and a null transform, the page is scaled to fill the whole bitmap.
pg.render(pages[i], null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
// PdfRenderer allows one open page at a time, so each page is closed before the next one is
// opened.
pg.close();
}
return pages;
} finally {
// Runs even when a page fails, so the renderer and its descriptor are always released.
r.close();
}
}
}
