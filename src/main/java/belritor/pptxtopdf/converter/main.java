package belritor.pptxtopdf.converter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Environment;
import android.os.StatFs;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.agraham.richstring.RichStringBuilder;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XCanvas;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ContentResolverWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.RuntimePermissions;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4h.okhttp.OkHttpClientWrapper;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import com.linkedin.urls.Url;
import com.linkedin.urls.detection.UrlDetector;
import com.linkedin.urls.detection.UrlDetectorOptions;
import com.maximus.id.id;

import de.donmanfred.AlertDialogBuilder;
import de.donmanfred.UniversalImageLoader;
import de.donmanfred.uilOptions;

import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.apache.commons.lang3.StringUtils;

import tastytoastwrapper.tastytoastWrapper;

public class main extends AppCompatActivity implements B4AActivity {
	private static final long MEGA_BYTE = 1048576L;
	public static main mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
	private static boolean processGlobalsRun = false;
	BALayout layout;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
	public static WeakReference<Activity> previousOne;
	public static boolean dontPause;
	public static BA processBA;
	BA activityBA;
	ActivityWrapper _activity;
	ArrayList<B4AMenuItem> menuItems;
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	public Common __c = null;
	public static RuntimePermissions _rp = null;
	public static String _dinhdangxuat = "";
	public static B4XViewWrapper.XUI _xui = null;
	public static Map _gifscache = null;
	public static String _tenfilerandomtrenmaychu = "";
	public static String _folderapp = "";
	public static JavaObject _ion = null;
	public static String _rndomnameserver = "";
	public static String _link_privacy = "";
	public static String _link_dev_app = "";
	public static String _urlconfig = "";
	public static String _codebannerid = "";
	public static String _codeiadid = "";
	public static String _codeopenadsid = "";
	public static boolean _canshowopenads = false;
	public static int _rowheight = 0;
	public anywheresoftware.b4a.objects.ImageViewWrapper _img_logo_app_loading = null;
	public b4xdialog _dialogloading = null;
	public filenamegetter2022 _fileinfo2022 = null;
	public pickfile2022 _filepicknew = null;
	public anywheresoftware.b4a.objects.ButtonWrapper _cmd_gotoconvert = null;
	public clsadmob _ads = null;
	public anywheresoftware.b4a.admobwrapper.AdViewWrapper _banneradfixedsize = null;
	public anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper _iad = null;
	public clsfile _fm = null;
	public upload_multipart._upload_multipart_data _upfilepptx = null;
	public materialfiledialogs _openmaterialfiledialogs = null;
	public UniversalImageLoader _il = null;
	public uilOptions _iloptions = null;
	public com.rootsoft.rspopupmenu.RSPopupMenu _popupmenu2 = null;
	public tastytoastwrapper.tastytoastWrapper _tt = null;
	public de.donmanfred.UniversalImageLoader _il_circle = null;
	public de.donmanfred.uilOptions _iloptions_circle = null;
	public JavaObject _nativeme = null;
	public AdViewWrapper _bannerad = null;
	public AdViewWrapper _bannerad1 = null;
	public anywheresoftware.b4a.objects.ButtonWrapper _cmdmenu = null;
	public com.rootsoft.rspopupmenu.RSPopupMenu _popupmenu = null;
	public de.donmanfred.BottomNavigationViewWrapper _navigation1 = null;
	public com.datasteam.b4a.controls.AnimatedGifViewWrapper _animatedgifview1 = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lblfakeads = null;
	public anywheresoftware.b4a.objects.PanelWrapper _pnl_album = null;
	public anywheresoftware.b4a.objects.PanelWrapper _pnl_download = null;
	public de.donmanfred.BottomNavigationItemWrapper _item1 = null;
	public de.donmanfred.BottomNavigationItemWrapper _item2 = null;
	public anywheresoftware.b4a.objects.PanelWrapper _pnl_bannerads = null;
	public b4a.example3.customlistview _xclv = null;
	public anywheresoftware.b4a.objects.ButtonWrapper _btn_downloadmain = null;
	public anywheresoftware.b4a.objects.ImageViewWrapper _dl_img_thumb = null;
	public anywheresoftware.b4a.objects.LabelWrapper _dl_lbl_title = null;
	public anywheresoftware.b4a.objects.LabelWrapper _dl_lbl_des = null;
	public anywheresoftware.b4a.objects.ButtonWrapper _dl_btn_menu = null;
	public anywheresoftware.b4a.objects.PanelWrapper _pnl_dl_item = null;
	public pressbacktoexit _d = null;
	public anywheresoftware.b4a.objects.ButtonWrapper _cmd_openapp = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lbl_titleapp = null;
	public anywheresoftware.b4a.objects.PanelWrapper _pnl_currentdown = null;
	public segmentviewwrapper.segmentViewWrapper _segmentedcontrolview1 = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lbl_filenamesize = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lbl_status_convert = null;
	public anywheresoftware.b4a.objects.ButtonWrapper _btn_convert = null;
	public de.donmanfred.NumberProgressBarWrapper _numberprogressbar1 = null;
	public b4a.example.dateutils _dateutils = null;
	public starter _starter = null;
	public downloadservice _downloadservice = null;
	public hu2s _hu2s = null;
	public sharelib _sharelib = null;
	public statemanager _statemanager = null;
	public upload_multipart _upload_multipart = null;
	public act_filepdfread _act_filepdfread = null;
	public hu2s_uploadmultipart _hu2s_uploadmultipart = null;
	public b4xcollections _b4xcollections = null;
	public httputils2service _httputils2service = null;
	public xuiviewsutils _xuiviewsutils = null;

	public static boolean isAnyActivityVisible() {
		boolean vis = false;
		vis = vis | (main.mostCurrent != null);
		vis = vis | (act_filepdfread.mostCurrent != null);
		return vis;
	}

	@Override
	public void onCreate(android.os.Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "belritor.pptxtopdf.converter", "belritor.pptxtopdf.converter.main");
			processBA.loadHtSubs(this.getClass());
			float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
			BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
				BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
		processBA.setActivityPaused(true);
		processBA.runHook("oncreate", this, null);
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		WaitForLayout wl = new WaitForLayout();
		if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
			BA.handler.postDelayed(wl, 5);
	}

	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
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

	private void afterFirstLayout() {
		if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "belritor.pptxtopdf.converter", "belritor.pptxtopdf.converter.main");
		processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
		anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
		_activity = new ActivityWrapper(activityBA, "activity");
		anywheresoftware.b4a.Msgbox.isDismissing = false;
		if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "belritor.pptxtopdf.converter.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
		initializeProcessGlobals();
		initializeGlobals();

		BA.LogInfo("** Activity (main) Create " + (isFirst ? "(first time)" : "") + " **");
		processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		if (this != mostCurrent)
			return;
		processBA.setActivityPaused(false);
		BA.LogInfo("** Activity (main) Resume **");
		processBA.raiseEvent(null, "activity_resume");
		if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}

	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
		try {
			if (processBA.subExists("activity_actionbarhomeclick")) {
				Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
					getClass().getMethod("getActionBar").invoke(this), true);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
			return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
			if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
					if (bmi.addToBar) {
						android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}

		return true;
	}

	@Override
	public boolean onOptionsItemSelected(android.view.MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			processBA.raiseEvent(null, "activity_actionbarhomeclick");
			return true;
		}
		else
			return super.onOptionsItemSelected(item);
	}

	@Override
	public boolean onPrepareOptionsMenu(android.view.Menu menu) {
		super.onPrepareOptionsMenu(menu);
		processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
		return true;
	}

	@Override
	protected void onStart() {
		super.onStart();
		processBA.runHook("onstart", this, null);
	}

	@Override
	protected void onStop() {
		super.onStop();
		processBA.runHook("onstop", this, null);
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		if (processBA.subExists("activity_windowfocuschanged"))
			processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
	}

	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}

	public static Class<?> getObject() {
		return main.class;
	}

	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hke = new HandleKeyDelayed();
				hke.kc = keyCode;
				BA.handler.post(hke);
				return true;
			}
			else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true)
				return true;
			else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
	}

	@Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
			return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}

	@Override
	public void onNewIntent(android.content.Intent intent) {
		super.onNewIntent(intent);
		this.setIntent(intent);
		processBA.runHook("onnewintent", this, new Object[] {intent});
	}

	@Override
	public void onPause() {
		super.onPause();
		if (_activity == null)
			return;
		if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
		if (!dontPause)
			BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
		else
			BA.LogInfo("** Activity (main) Pause event (activity is not paused). **");
		if (mostCurrent != null)
			processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
		if (!dontPause) {
			processBA.setActivityPaused(true);
			mostCurrent = null;
		}

		if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
		anywheresoftware.b4a.Msgbox.isDismissing = false;
		processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		previousOne = null;
		processBA.runHook("ondestroy", this, null);
	}

	@Override
	public void onResume() {
		super.onResume();
		mostCurrent = this;
		anywheresoftware.b4a.Msgbox.isDismissing = false;
		if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
			ResumeMessage rm = new ResumeMessage(mostCurrent);
			BA.handler.post(rm);
		}
		processBA.runHook("onresume", this, null);
	}

	private static class ResumeMessage implements Runnable {
		private final WeakReference<Activity> activity;
		public ResumeMessage(Activity activity) {
			this.activity = new WeakReference<Activity>(activity);
		}
		public void run() {
			main current = mostCurrent;
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
			BA.LogInfo("** Activity (main) Resume **");
			if (current != mostCurrent)
				return;
			processBA.raiseEvent(current._activity, "activity_resume", (Object[]) null);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
		processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}

	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode,
			String permissions[], int[] grantResults) {
		for (int i = 0; i < permissions.length; i++) {
			Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
			processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, o);
		}
	}

	public static void initializeProcessGlobals() {
		if (!processGlobalsRun) {
			processGlobalsRun = true;
			try {
				dateutils._process_globals();
				_process_globals();
				starter._process_globals();
				downloadservice._process_globals();
				hu2s._process_globals();
				sharelib._process_globals();
				statemanager._process_globals();
				upload_multipart._process_globals();
				act_filepdfread._process_globals();
				hu2s_uploadmultipart._process_globals();
				b4xcollections._process_globals();
				httputils2service._process_globals();
				xuiviewsutils._process_globals();
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}
	}

public static String  _activity_create(boolean _firsttime) throws Exception{
B4XViewWrapper _b = null;
List _ln = null;
mostCurrent._dialogloading._initialize(mostCurrent.activityBA,(B4XViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), mostCurrent._activity.getObject())));
_b = _xui.CreatePanel(processBA,"");
_b.SetLayoutAnimated((int) (0),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
_b.LoadLayout("xml_loading_splash",mostCurrent.activityBA);
mostCurrent._img_logo_app_loading.setBitmap(B4AApplication.getIcon().getObject());
mostCurrent._dialogloading._showcustom(_b,"","","");
_codebannerid = mostCurrent._ads._decrypt("fd0dss0sxe0:3334::<7;4:4;8428:88473<:6",(long) (3));
_codeiadid = mostCurrent._ads._decrypt("fd0dss0sxe0:3334::<7;4:4;8429;7;:63:<9",(long) (3));
_codeopenadsid = mostCurrent._ads._decrypt("fd0dss0sxe0:3334::<7;4:4;842886897<453",(long) (3));
mostCurrent._d._initialize(processBA,"Press Back again to exit");
mostCurrent._activity.LoadLayout("1",mostCurrent.activityBA);
mostCurrent._fm._initialize(processBA);
_khoitaoads();
mostCurrent._filepicknew._initialize(processBA);
mostCurrent._lbl_titleapp.setText(BA.ObjectToCharSequence(B4AApplication.getLabelName()));
_init_image_loader();
mostCurrent._animatedgifview1.Load(File.getDirAssets(),"gifads.gif",anywheresoftware.b4a.keywords.Common.False);
mostCurrent._navigation1.setItemActiveColorWithoutColoredBackground(Colors.White);
mostCurrent._navigation1.setColor(Colors.White);
mostCurrent._navigation1.isColoredBackground(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._item1.Initialize(processBA,"Convert",Colors.White,"downloadicon2");
mostCurrent._navigation1.addTab(mostCurrent._item1.getObject());
mostCurrent._item2.Initialize(processBA,"Files",Colors.White,"albumicon2");
mostCurrent._navigation1.addTab(mostCurrent._item2.getObject());
mostCurrent._navigation1.isWithText(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._navigation1.setTextActiveSize((float) (23));
mostCurrent._navigation1.setTextInactiveSize((float) (18));
mostCurrent._nativeme.InitializeContext(processBA);
mostCurrent._segmentedcontrolview1.setBorderWidth(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
mostCurrent._segmentedcontrolview1.setSegmentTextSize((float) (18));
mostCurrent._segmentedcontrolview1.setBorderColor(Colors.White);
mostCurrent._segmentedcontrolview1.setSegmentBackgroundColor(Colors.RGB((int) (114),(int) (114),(int) (114)));
mostCurrent._segmentedcontrolview1.setSelectedTextColor(Colors.RGB((int) (255),(int) (80),(int) (80)));
mostCurrent._segmentedcontrolview1.setUnselectedTextColor(Colors.White);
mostCurrent._segmentedcontrolview1.setIndicatorColor(Colors.RGB((int) (255),(int) (80),(int) (80)));
_ln = new List();
_ln.Initialize();
_ln.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"To PDF"}));
mostCurrent._segmentedcontrolview1.setMenuList((java.util.List)(_ln.getObject()));
mostCurrent._segmentedcontrolview1.setSelectedIndex((int) (0));
mostCurrent._numberprogressbar1.setProgressTextSize((float) (25));
mostCurrent._numberprogressbar1.setReachedBarHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35)));
mostCurrent._numberprogressbar1.setVisible(anywheresoftware.b4a.keywords.Common.False);
_segmentedcontrolview1_segment_clicked((int) (0));
_fetch_data_online();
if (Phone.getSdkVersion()>=29) {
anywheresoftware.b4a.keywords.Common.LogImpl("0262250","Phien ban android 10 tro len",0);
 }else if(anywheresoftware.b4a.keywords.Common.Not(_rp.Check(_rp.PERMISSION_WRITE_EXTERNAL_STORAGE))) {
_dialog_request_permission();
 }else {
File.MakeDir(File.getDirRootExternal(),_folderapp);
anywheresoftware.b4a.keywords.Common.LogImpl("0262258","Da duoc cap quyen ?",0);
 };
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==KeyCodes.KEYCODE_BACK) {
if (mostCurrent._dialogloading._getvisible()) {
mostCurrent._dialogloading._close(0);
 };
mostCurrent._d._taptoclose();
return true;
 };
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
if (_userclosed==anywheresoftware.b4a.keywords.Common.True) {
mostCurrent._ads._background();
 };
return "";
}
public static String  _activity_permissionresult(String _permission,boolean _result) throws Exception{
if ((_permission).equals(_rp.PERMISSION_WRITE_EXTERNAL_STORAGE)) {
if (anywheresoftware.b4a.keywords.Common.Not(_result)) {
_dialog_request_permission();
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("0720904","Da duoc cap quyen va tao thu muc luon",0);
File.MakeDir(File.getDirRootExternal(),_folderapp);
 };
 };
return "";
}
public static String  _activity_resume() throws Exception{
if (_canshowopenads) {
try {
mostCurrent._ads._showopenadifavailable(0);
 }
       catch (Exception e8) {
			processBA.setLastException(e8); };
 };
_canshowopenads = anywheresoftware.b4a.keywords.Common.True;
return "";
}
public static String  _addmenuitem(com.rootsoft.rspopupmenu.RSPopupMenu _mypopupmenu,int _index,int _itemid,String _title,int _color) throws Exception{
JavaObject _menu = null;
_menu = (JavaObject)(AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _mypopupmenu.getObject()));
_menu.RunMethodJO("getMenu",(Object[])(anywheresoftware.b4a.keywords.Common.Null)).RunMethod("add",new Object[]{(Object)(0),(Object)(_index),(Object)(_itemid),_createfastring(_title,_color).getObject()});
return "";
}
public static String  _alertdialog_onclick(int _result,int _button) throws Exception{
switch (_button) {
case 0: {
 break; }
case anywheresoftware.b4a.keywords.constants.DialogResponse.POSITIVE: {
_deletefile(BA.ObjectToString(mostCurrent._xclv._asview().getTag()));
_hien_thi_downloaded_files();
 break; }
case anywheresoftware.b4a.keywords.constants.DialogResponse.NEGATIVE: {
 break; }
case anywheresoftware.b4a.keywords.constants.DialogResponse.CANCEL: {
 break; }
}
;
return "";
}
public static String  _alertdialog_oncancel() throws Exception{
return "";
}
public static String  _alertdialogxinsao_onclick(int _result,int _button) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _in = null;
if (_button==anywheresoftware.b4a.keywords.constants.DialogResponse.POSITIVE) {
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in.Initialize(_in.ACTION_VIEW,"market://details?id="+B4AApplication.getPackageName());
_canshowopenads = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_in.getObject()));
 };
if (_button==anywheresoftware.b4a.keywords.constants.DialogResponse.NEGATIVE) {
sharelib._emailfeedback(mostCurrent.activityBA,"Suggest for app "+B4AApplication.getLabelName(),"Suggest:");
 };
if (_button==anywheresoftware.b4a.keywords.constants.DialogResponse.CANCEL) {
_show_full_ads();
 };
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Thank you !!"),anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _banneradfixedsize_adclosed() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("05636097","BannerAdFixedSize_AdClosed",0);
return "";
}
public static String  _banneradfixedsize_adopened() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("05701633","BannerAdFixedSize_AdOpened",0);
return "";
}
public static String  _banneradfixedsize_failedtoreceivead(String _errorcode) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("05570561","BannerAdFixedSize_FailedToReceiveAd ErrorCode="+_errorcode,0);
return "";
}
public static String  _banneradfixedsize_receivead() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("05505025","BannerAdFixedSize_ReceiveAd",0);
return "";
}
public static String  _batdauchuyenfilemoi() throws Exception{
mostCurrent._btn_downloadmain.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btn_convert.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lbl_filenamesize.setText(BA.ObjectToCharSequence("Select file to convert..."));
mostCurrent._numberprogressbar1.setVisible(anywheresoftware.b4a.keywords.Common.False);
if ((_dinhdangxuat).equals("DOC")) {
_segmentedcontrolview1_segment_clicked((int) (2));
 };
if ((_dinhdangxuat).equals("DOCX")) {
_segmentedcontrolview1_segment_clicked((int) (1));
 };
if ((_dinhdangxuat).equals("PDF")) {
_segmentedcontrolview1_segment_clicked((int) (0));
 };
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Ready to convert file!!!"),anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _bbcodeview1_linkclicked(String _url) throws Exception{
mostCurrent._activity.setTitle(BA.ObjectToCharSequence(_url));
return "";
}
public static String  _btn_convert_click() throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("Preparing to converting..."),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btn_convert.setVisible(anywheresoftware.b4a.keywords.Common.False);
_upload_file();
return "";
}
public static void  _btn_downloadmain_click() throws Exception{
ResumableSub_btn_downloadmain_Click rsub = new ResumableSub_btn_downloadmain_Click(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_btn_downloadmain_Click extends BA.ResumableSub {
public ResumableSub_btn_downloadmain_Click(main parent) {
this.parent = parent;
}
main parent;
Phone _ph = null;
List _listfileselect = null;
id _he = null;
int _vitri = 0;
Phone.ContentChooser _cc = null;
boolean _success = false;
String _dir = "";
String _filename = "";
String _tenfileluu = "";
boolean _success2 = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_selectfile();
return;

case 1:
this.state = 40;
if (Phone.getSdkVersion()>=29) {
this.state = 3;
}else {
this.state = 39;
}if (true) break;

case 3:
this.state = 4;
_listfileselect = new List();
_listfileselect.Initialize();
_listfileselect.Add((Object)("XPS File"));
_listfileselect.Add((Object)("OXPS File"));
_he = new id();
_vitri = 0;
_vitri = id.InputList1(_listfileselect,"Select PPTX or PPT?",main.mostCurrent.activityBA);
if (true) break;

case 4:
this.state = 37;
switch (_vitri) {
case 0: {
this.state = 6;
break; }
case 1: {
this.state = 22;
break; }
}
;
if (true) break;

case 6:
this.state = 7;
_cc = new Phone.ContentChooser();
_cc.Initialize("cc");
_cc.Show(processBA,"application/octet-stream","Choose PPTX file");
anywheresoftware.b4a.keywords.Common.WaitFor("cc_result", processBA, this, null);
this.state = 41;
return;
case 41:
this.state = 7;
_success = (Boolean) result[0];
_dir = (String) result[1];
_filename = (String) result[2];
if (true) break;

case 7:
this.state = 20;
if (_success) {
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
_tenfileluu = "";
_tenfileluu = _generaterandomstring((int) (16))+".pptx";
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, File.CopyAsync(processBA,_dir,_filename,File.getDirInternalCache(),_tenfileluu));
this.state = 42;
return;
case 42:
this.state = 10;
_success2 = (Boolean) result[0];
anywheresoftware.b4a.keywords.Common.LogImpl("02424856","Success: "+BA.ObjectToString(_success2),0);
if (true) break;

case 10:
this.state = 19;
if (_success2) {
this.state = 12;
}if (true) break;

case 12:
this.state = 13;
if (true) break;

case 13:
this.state = 18;
if (File.Size(File.getDirInternalCache(),_tenfileluu)>(long) (100L*MEGA_BYTE)) {
this.state = 15;
}else {
this.state = 17;
}if (true) break;

case 15:
this.state = 18;
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Sorry because our server is limit, file size now max is <=100MB\nPlease use other file or split it to convert"),BA.ObjectToCharSequence("File is too large >100MB"),main.mostCurrent.activityBA);
 if (true) break;

case 17:
this.state = 18;
_nhatduocfile(File.getDirInternalCache(),_tenfileluu);
 if (true) break;

case 18:
this.state = 19;
 if (true) break;

case 19:
this.state = 20;
 if (true) break;

case 20:
this.state = 37;
 if (true) break;

case 22:
this.state = 23;
_cc = new Phone.ContentChooser();
_cc.Initialize("cc");
_cc.Show(processBA,"application/octet-stream","Choose PPT file");
anywheresoftware.b4a.keywords.Common.WaitFor("cc_result", processBA, this, null);
this.state = 43;
return;
case 43:
this.state = 23;
_success = (Boolean) result[0];
_dir = (String) result[1];
_filename = (String) result[2];
if (true) break;

case 23:
this.state = 36;
if (_success) {
this.state = 25;
}if (true) break;

case 25:
this.state = 26;
_tenfileluu = "";
_tenfileluu = _generaterandomstring((int) (16))+".ppt";
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, File.CopyAsync(processBA,_dir,_filename,File.getDirInternalCache(),_tenfileluu));
this.state = 44;
return;
case 44:
this.state = 26;
_success2 = (Boolean) result[0];
anywheresoftware.b4a.keywords.Common.LogImpl("02424876","Success: "+BA.ObjectToString(_success2),0);
if (true) break;

case 26:
this.state = 35;
if (_success2) {
this.state = 28;
}if (true) break;

case 28:
this.state = 29;
if (true) break;

case 29:
this.state = 34;
if (File.Size(File.getDirInternalCache(),_tenfileluu)>(long) (100L*MEGA_BYTE)) {
this.state = 31;
}else {
this.state = 33;
}if (true) break;

case 31:
this.state = 34;
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Sorry because our server is limit, file size now max is <=100MB\nPlease use other file or split it to convert"),BA.ObjectToCharSequence("File is too large >100MB"),main.mostCurrent.activityBA);
 if (true) break;

case 33:
this.state = 34;
_nhatduocfile(File.getDirInternalCache(),_tenfileluu);
 if (true) break;

case 34:
this.state = 35;
 if (true) break;

case 35:
this.state = 36;
 if (true) break;

case 36:
this.state = 37;
 if (true) break;

case 37:
this.state = 40;
 if (true) break;

case 39:
this.state = 40;
anywheresoftware.b4a.keywords.Common.LogImpl("02424889","Chon file kieu truyen thong nhe",0);
_tienhanhchonfile();
 if (true) break;

case 40:
this.state = -1;
 if (true) break;

            }
        }
    }
}
public static void  _checkconsentandaddads() throws Exception{
ResumableSub_CheckConsentAndAddAds rsub = new ResumableSub_CheckConsentAndAddAds(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_CheckConsentAndAddAds extends BA.ResumableSub {
public ResumableSub_CheckConsentAndAddAds(main parent) {
this.parent = parent;
}
main parent;
anywheresoftware.b4a.admobwrapper.AdViewWrapper.MobileAdsWrapper _m = null;
boolean _success = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_m = new anywheresoftware.b4a.admobwrapper.AdViewWrapper.MobileAdsWrapper();
anywheresoftware.b4a.keywords.Common.WaitFor("mobileads_ready", processBA, this, (Object)(_m.Initialize(processBA)));
this.state = 8;
return;
case 8:
this.state = 1;
anywheresoftware.b4a.keywords.Common.LogImpl("05373955","After MobileAds_Ready",Colors.Magenta);
if (true) break;

case 1:
this.state = 4;
if (main.mostCurrent._ads._getconsentstatus().equals("UNKNOWN") || main.mostCurrent._ads._getconsentstatus().equals("REQUIRED")) {
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, (Object)(main.mostCurrent._ads._requestconsentinformation(anywheresoftware.b4a.keywords.Common.False)));
this.state = 9;
return;
case 9:
this.state = 4;
_success = (Boolean) result[0];
 if (true) break;

case 4:
this.state = 7;
if (main.mostCurrent._ads._getconsentstatus().equals("REQUIRED") && main.mostCurrent._ads._getconsentformavailable()) {
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, (Object)(main.mostCurrent._ads._showconsentform()));
this.state = 10;
return;
case 10:
this.state = 7;
_success = (Boolean) result[0];
 if (true) break;

case 7:
this.state = -1;
anywheresoftware.b4a.keywords.Common.LogImpl("05373962","Consent: "+main.mostCurrent._ads._getconsentstatus(),0);
_loadads();
if (true) break;

            }
        }
    }
}
public static Common.ResumableSubWrapper  _checklivehost(int _idhost) throws Exception{
ResumableSub_checklivehost rsub = new ResumableSub_checklivehost(null,_idhost);
rsub.resume(processBA, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_checklivehost extends BA.ResumableSub {
public ResumableSub_checklivehost(main parent,int _idhost) {
this.parent = parent;
this._idhost = _idhost;
}
main parent;
int _idhost;
boolean _live = false;
httpjob _j = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
_live = false;
_j = new httpjob();
_j._initialize(processBA,"",main.getObject());
_j._download("https://api"+BA.NumberToString(_idhost)+"w.ilovepdf.com/status.json");
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, _j);
this.state = 11;
return;
case 11:
this.state = 1;
_j = (httpjob) result[0];
if (true) break;

case 1:
this.state = 10;
if (_j._success) {
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 9;
if (_j._getstring().toLowerCase().contains("{\"status\":\"up\"}")) {
this.state = 6;
}if (true) break;

case 6:
this.state = 9;
_live = true;
if (true) break;

case 9:
this.state = 10;
if (true) break;

case 10:
this.state = -1;
_j._release();
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, _live);
return;

            }
        }
    }
}
public static void  _chonfile() throws Exception{
ResumableSub_chonfile rsub = new ResumableSub_chonfile(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_chonfile extends BA.ResumableSub {
public ResumableSub_chonfile(main parent) {
this.parent = parent;
}
main parent;
String _tmchon = "";
String _tfchon = "";
Map _mapfilegui = null;
Map _mapfilechon = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
main.mostCurrent._openmaterialfiledialogs._initialize(main.mostCurrent.activityBA,main.mostCurrent._activity,File.getDirRootExternal(),".ppt,.pptx",anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,"OK");
anywheresoftware.b4a.keywords.Common.Sleep(main.mostCurrent.activityBA,this,(int) (0));
this.state = 13;
return;
case 13:
this.state = 1;
main.mostCurrent._openmaterialfiledialogs._dialogrect.setLeft(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)));
main.mostCurrent._openmaterialfiledialogs._dialogrect.setRight(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),main.mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)));
main.mostCurrent._openmaterialfiledialogs._dialogrect.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (75)));
main.mostCurrent._openmaterialfiledialogs._dialogrect.setBottom(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),main.mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (75)));
main.mostCurrent._openmaterialfiledialogs._backgroundcolor = Colors.RGB((int) (238),(int) (238),(int) (238));
main.mostCurrent._openmaterialfiledialogs._bordercolor = Colors.RGB((int) (238),(int) (238),(int) (238));
main.mostCurrent._openmaterialfiledialogs._fastscrollenabled = anywheresoftware.b4a.keywords.Common.False;
main.mostCurrent._openmaterialfiledialogs._foldertextcolor = Colors.Black;
main.mostCurrent._openmaterialfiledialogs._filetextcolor1 = Colors.Black;
main.mostCurrent._openmaterialfiledialogs._filetextcolor2 = Colors.Gray;
main.mostCurrent._openmaterialfiledialogs._dividercolor = Colors.White;
main.mostCurrent._openmaterialfiledialogs._explorer();
if (true) break;

case 1:
this.state = 12;
if (anywheresoftware.b4a.keywords.Common.Not(main.mostCurrent._openmaterialfiledialogs._selection.Canceled) && anywheresoftware.b4a.keywords.Common.Not((main.mostCurrent._openmaterialfiledialogs._selection.ChosenFile).equals(""))) {
this.state = 3;
}else {
this.state = 11;
}if (true) break;

case 3:
this.state = 4;
_tmchon = "";
_tfchon = "";
_tmchon = main.mostCurrent._openmaterialfiledialogs._selection.ChosenPath;
_tfchon = main.mostCurrent._openmaterialfiledialogs._selection.ChosenFile;
anywheresoftware.b4a.keywords.Common.LogImpl("0393238","co the lay thang luon o day",0);
anywheresoftware.b4a.keywords.Common.LogImpl("0393239",_tmchon+"/"+_tfchon,0);
if (true) break;

case 4:
this.state = 9;
if (File.Size(_tmchon,_tfchon)>(long) (MEGA_BYTE*20)) {
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
this.state = 9;
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Sorry because our server is limit, file size now max is <=20MB\nPlease use other file or split it to convert"),BA.ObjectToCharSequence("File is too large >20MB"),main.mostCurrent.activityBA);
 if (true) break;

case 8:
this.state = 9;
_mapfilegui = new Map();
_mapfilegui.Initialize();
_mapfilegui.Put((Object)("folder"),(Object)(_tmchon));
_mapfilegui.Put((Object)("filename"),(Object)(_tfchon));
main.mostCurrent._btn_convert.setTag(_mapfilegui.getObject());
_mapfilechon = new Map();
_mapfilechon.Initialize();
_mapfilechon.Put((Object)("folder"),(Object)(_tmchon));
_mapfilechon.Put((Object)("filename"),(Object)(_tfchon));
main.mostCurrent._pnl_currentdown.setVisible(anywheresoftware.b4a.keywords.Common.True);
main.mostCurrent._btn_downloadmain.setVisible(anywheresoftware.b4a.keywords.Common.False);
_setlines(main.mostCurrent._lbl_filenamesize,(int) (2));
main.mostCurrent._lbl_filenamesize.setText(BA.ObjectToCharSequence(_tfchon));
main.mostCurrent._btn_convert.setVisible(anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 9:
this.state = 12;
 if (true) break;

case 11:
this.state = 12;
main.mostCurrent._tt.showErrorToast("Please select PPT/PPTX file to convert");
 if (true) break;

case 12:
this.state = -1;
if (true) break;

            }
        }
    }
}
public static String  _chuyentab0() throws Exception{
mostCurrent._navigation1.selectTab((int) (0));
return "";
}
public static String  _chuyentab1() throws Exception{
mostCurrent._pnl_currentdown.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._navigation1.selectTab((int) (1));
return "";
}
public static String  _cmd_gotoconvert_click() throws Exception{
mostCurrent._navigation1.selectTab((int) (0));
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Ready to convert new file...."),anywheresoftware.b4a.keywords.Common.True);
_batdauchuyenfilemoi();
return "";
}
public static String  _cmd_openapp_click() throws Exception{
_hopthoai_mofamilyads();
return "";
}
public static String  _cmdmenu_click() throws Exception{
mostCurrent._popupmenu.Initialize(mostCurrent.activityBA,"PopupMenu",(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._cmdmenu.getObject()))));
_addmenuitem(mostCurrent._popupmenu,(int) (0),(int) (0),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf0f6)))+"  Convert other file",Colors.Black);
_addmenuitem(mostCurrent._popupmenu,(int) (2),(int) (3),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf1e0)))+"  Share App",Colors.Black);
_addmenuitem(mostCurrent._popupmenu,(int) (3),(int) (4),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf005)))+"  Rate app",Colors.Black);
_addmenuitem(mostCurrent._popupmenu,(int) (4),(int) (5),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf27a)))+"  Feedback",Colors.Black);
_addmenuitem(mostCurrent._popupmenu,(int) (5),(int) (6),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf06e)))+"  Privacy Policy",Colors.Black);
_addmenuitem(mostCurrent._popupmenu,(int) (7),(int) (7),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf009)))+"  Other Apps",Colors.Black);
_addmenuitem(mostCurrent._popupmenu,(int) (8),(int) (8),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf07b)))+"  App Directory",Colors.Black);
mostCurrent._popupmenu.Show();
return "";
}
public static anywheresoftware.b4a.objects.PanelWrapper  _create_item_list_media(String _filename,String _dis,int _width) throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper _b = null;
_b = _xui.CreatePanel(processBA,"");
_b.SetLayoutAnimated((int) (0),(int) (0),(int) (0),_width,_rowheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)));
_b.LoadLayout("item_dl",mostCurrent.activityBA);
_b.setTag((Object)(_filename));
mostCurrent._dl_btn_menu.setTag((Object)(_filename));
_setlines(mostCurrent._dl_lbl_title,(int) (1));
_setlines(mostCurrent._dl_lbl_des,(int) (3));
mostCurrent._dl_lbl_title.setText(BA.ObjectToCharSequence(_filename));
mostCurrent._dl_lbl_des.setText(BA.ObjectToCharSequence(_dis));
try {
mostCurrent._dl_img_thumb.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(File.getDirAssets(),_getfileext(_filename).toLowerCase()+".png",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70))).getObject());
 }
       catch (Exception e23) {
			processBA.setLastException(e23);
 };
return (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _b.getObject());
}
public static RichStringBuilder.RichString  _createfastring(String _mystr,int _color) throws Exception{
RichStringBuilder.RichString _myicon = null;
_myicon = new RichStringBuilder.RichString();
_myicon.Initialize(BA.ObjectToCharSequence(_mystr));
_myicon.Color(_color,(int) (0),_myicon.getLength()).TypefaceCustom(TypefaceWrapper.getFONTAWESOME(),(int) (0),_myicon.getLength()).RelativeSize((float) (1.1),(int) (0),_myicon.getLength());
return _myicon;
}
public static String  _day_ra_tai(anywheresoftware.b4a.objects.collections.Map _mapkq) throws Exception{
String _url = "";
downloadservice._downloaddata _dd = null;
mostCurrent._pnl_currentdown.setTag(_mapkq.getObject());
_url = "https://"+_rndomnameserver+"/v1/download/"+mostCurrent._upfilepptx.task;
anywheresoftware.b4a.keywords.Common.LogImpl("02818053",_url,0);
_dd = new downloadservice._downloaddata();
_dd.url = _url;
_dd.EventName = "dd";
_dd.Target = getObject();
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,downloadservice.getObject(),"StartDownload",(Object)(_dd));
return "";
}
public static void  _dd_complete(hj _job) throws Exception{
ResumableSub_dd_Complete rsub = new ResumableSub_dd_Complete(null,_job);
rsub.resume(processBA, null);
}
public static class ResumableSub_dd_Complete extends BA.ResumableSub {
public ResumableSub_dd_Complete(main parent,hj _job) {
this.parent = parent;
this._job = _job;
}
main parent;
hj _job;
anywheresoftware.b4a.objects.collections.Map _mapdoc = null;
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _o = null;
String _downloadname = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
_mapdoc = new anywheresoftware.b4a.objects.collections.Map();
_mapdoc = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(main.mostCurrent._pnl_currentdown.getTag())));
anywheresoftware.b4a.keywords.Common.LogImpl("02949130","Job completed: "+BA.ObjectToString(_job._success),0);
if (_job._success==anywheresoftware.b4a.keywords.Common.False) {
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Sorry has an error when upload. Please connect to Internet and try again!"),BA.ObjectToCharSequence("Error"),main.mostCurrent.activityBA);
_job._release();
main.mostCurrent._btn_convert.setVisible(anywheresoftware.b4a.keywords.Common.True);
if (true) return;
 };
_o = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
_downloadname = _getfilename(BA.ObjectToString(_mapdoc.Get((Object)("download_filename"))));
if (_downloadname.length() == 0 || _downloadname.equals(".") || _downloadname.equals("..")) {
throw new java.io.IOException("Invalid download file name");
 };
_o = File.OpenOutput(starter._thumucluu,_downloadname,anywheresoftware.b4a.keywords.Common.False);
File.Copy2(_job._getinputstream().getObject(),_o.getObject());
_o.Close();
main.mostCurrent._tt.showSuccessToast("Successfull converting!");
main.mostCurrent._fm._addfiletogallery(starter._thumucluu,_downloadname);
anywheresoftware.b4a.keywords.Common.WaitFor("addtogallery_complete", processBA, this, null);
this.state = 1;
return;
case 1:
this.state = -1;
_job._release();
_batdauchuyenfilemoi();
main.mostCurrent._navigation1.selectTab(1);
_xin5sao();
if (true) break;

            }
        }
    }
}
public static String  _dd_progress(long _current,long _total) throws Exception{
double _percent = _current/(double)_total*100.0;
mostCurrent._lbl_status_convert.setText(BA.ObjectToCharSequence("Saving "+anywheresoftware.b4a.keywords.Common.NumberFormat(_percent,(int) (0),(int) (0))+"%-"+anywheresoftware.b4a.keywords.Common.NumberFormat(_current/1024.0,(int) (0),(int) (0))+"KB / "+anywheresoftware.b4a.keywords.Common.NumberFormat(_total/1024.0,(int) (0),(int) (0))+"KB"));
mostCurrent._numberprogressbar1.setProgress((int)(Double.parseDouble(anywheresoftware.b4a.keywords.Common.NumberFormat(_percent,(int) (0),(int) (0)))));
mostCurrent._numberprogressbar1.setProgressTextSize((float) (25));
mostCurrent._numberprogressbar1.setSuffix("%");
mostCurrent._numberprogressbar1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._numberprogressbar1.setProgressTextVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _deletefile(String _filename) throws Exception{
try {
File.Delete(starter._thumucluu,_filename);
 }
       catch (Exception e4) {
			processBA.setLastException(e4);
 };
return "";
}
public static void  _dialog_request_permission() throws Exception{
ResumableSub_dialog_request_permission rsub = new ResumableSub_dialog_request_permission(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_dialog_request_permission extends BA.ResumableSub {
public ResumableSub_dialog_request_permission(main parent) {
this.parent = parent;
}
main parent;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Because app need to save converted file on your phone! So app need this permission! Please allow it to app can work"),BA.ObjectToCharSequence("Please allow permission to save file"),"OK","","",B4AApplication.getIcon(),processBA,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 5;
return;
case 5:
this.state = 1;
_result = (Integer) result[0];
if (true) break;

case 1:
this.state = 4;
if (_result==anywheresoftware.b4a.keywords.constants.DialogResponse.POSITIVE) {
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
_rp.CheckAndRequest(processBA,_rp.PERMISSION_WRITE_EXTERNAL_STORAGE);
 if (true) break;

case 4:
this.state = -1;
if (true) break;

            }
        }
    }
}
public static String  _dl_btn_menu_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _mycmd = null;
anywheresoftware.b4a.objects.ConcreteViewWrapper _cmd = null;
_mycmd = new anywheresoftware.b4a.objects.ButtonWrapper();
_mycmd.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_cmd = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_cmd = (anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_mycmd.getObject())));
mostCurrent._xclv._asview().setTag(_mycmd.getTag());
mostCurrent._popupmenu2.Initialize(mostCurrent.activityBA,"PopupMenu2",_cmd);
_addmenuitem(mostCurrent._popupmenu2,(int) (3),(int) (3),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf07c)))+"  Open",Colors.Black);
_addmenuitem(mostCurrent._popupmenu2,(int) (4),(int) (4),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf1e0)))+"  Share",Colors.Black);
_addmenuitem(mostCurrent._popupmenu2,(int) (5),(int) (5),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf1f8)))+"  Delete",Colors.Red);
_addmenuitem(mostCurrent._popupmenu2,(int) (6),(int) (6),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf0c7)))+"  Save",Colors.Black);
mostCurrent._popupmenu2.Show();
return "";
}
public static Common.ResumableSubWrapper  _docipdfvalue() throws Exception{
ResumableSub_DocIPDFValue rsub = new ResumableSub_DocIPDFValue(null);
rsub.resume(processBA, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_DocIPDFValue extends BA.ResumableSub {
public ResumableSub_DocIPDFValue(main parent) {
this.parent = parent;
}
main parent;
String _nameservertoconvertpdf = "";
anywheresoftware.b4a.objects.collections.Map _mapketqua = null;
httpjob _j = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, (Object)(_docserverolove()));
this.state = 7;
return;
case 7:
this.state = 1;
_nameservertoconvertpdf = (String) result[0];
_rndomnameserver = _nameservertoconvertpdf;
_mapketqua = new anywheresoftware.b4a.objects.collections.Map();
_mapketqua.Initialize();
_mapketqua.Put((Object)("result"),(Object)("ERROR"));
_j = new httpjob();
_j._initialize(processBA,"",main.getObject());
_j._download("https://www.ilovepdf.com/powerpoint_to_pdf");
_j._getrequest().SetHeader("accept","text/html,application/xhtml+xml,application/xml;q=0.9,image/webp,image/apng,*/*;q=0.8,application/signed-exchange;v=b3;q=0.9");
_j._getrequest().SetHeader("accept-language","en-US,en;q=0.9");
_j._getrequest().SetHeader("cookie","COOKIE_PLACEHOLDER");
_j._getrequest().SetHeader("referer","https://www.ilovepdf.com/powerpoint_to_pdf");
_j._getrequest().SetHeader("sec-fetch-dest","document");
_j._getrequest().SetHeader("sec-fetch-mode","navigate");
_j._getrequest().SetHeader("sec-fetch-site","same-origin");
_j._getrequest().SetHeader("sec-fetch-user","?1");
_j._getrequest().SetHeader("upgrade-insecure-requests","1");
_j._getrequest().SetHeader("user-agent","Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/80.0.3987.87 Safari/537.36");
_j._getrequest().setTimeout((int) (60000));
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, (Object)(_j));
this.state = 8;
return;
case 8:
this.state = 1;
_j = (httpjob) result[0];
if (true) break;

case 1:
this.state = 6;
if (_j._success) {
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
_mapketqua.Put((Object)("result"),(Object)("SUCCESS"));
_mapketqua.Put((Object)("task"),(Object)(_stringsubbetwen(_j._getstring(),"ilovepdfConfig.taskId = '","';")));
_mapketqua.Put((Object)("token"),(Object)(_stringsubbetwen(_j._getstring(),"\"token\":\"","\",\"")));
if ((BA.ObjectToString(_mapketqua.Get((Object)("task")))).equals("") || (BA.ObjectToString(_mapketqua.Get((Object)("token")))).equals("")) {
_mapketqua.Put((Object)("result"),(Object)("ERROR"));};
 if (true) break;

case 5:
this.state = 6;
_mapketqua.Put((Object)("result"),(Object)("ERROR"));
 if (true) break;

case 6:
this.state = -1;
_j._release();
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, _mapketqua);
return;

            }
        }
    }
}
public static Common.ResumableSubWrapper  _docserverolove() throws Exception{
ResumableSub_docserverolove rsub = new ResumableSub_docserverolove(null);
rsub.resume(processBA, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_docserverolove extends BA.ResumableSub {
public ResumableSub_docserverolove(main parent) {
this.parent = parent;
}
main parent;
String _maychulive = "";
anywheresoftware.b4a.objects.collections.List _listrnd = null;
int _i = 0;
int _j = 0;
Object _k = null;
boolean _live = false;
int limit4;
int step4;
int limit7;
int step7;
int limit16;
int step16;


@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
_maychulive = "";
_listrnd = new anywheresoftware.b4a.objects.collections.List();
_listrnd.Initialize();
if (true) break;

case 1:
this.state = 4;
step4 = 1;
limit4 = (int) (41);
_i = (int) (1) ;
this.state = 16;
if (true) break;

case 16:
this.state = 4;
if ((step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4)) this.state = 3;
if (true) break;

case 17:
this.state = 16;
_i = ((int)(0 + _i + step4)) ;
if (true) break;

case 3:
this.state = 17;
_listrnd.Add((Object)(_i));
 if (true) break;

case 4:
this.state = 7;
step7 = -1;
limit7 = (int) (0);
_i = (int) (_listrnd.getSize()-1) ;
this.state = 18;
if (true) break;

case 18:
this.state = 7;
if ((step7 > 0 && _i <= limit7) || (step7 < 0 && _i >= limit7)) this.state = 6;
if (true) break;

case 19:
this.state = 18;
_i = ((int)(0 + _i + step7)) ;
if (true) break;

case 6:
// Fisher-Yates shuffle of the server numbers
this.state = 19;
_j = (int) (anywheresoftware.b4a.keywords.Common.Rnd((int) (0),_i+1));
_k = (Object)(_listrnd.Get(_j));
_listrnd.Set(_j,_listrnd.Get(_i));
_listrnd.Set(_i,_k);
 if (true) break;

case 7:
this.state = 8;
_maychulive = "api"+BA.ObjectToString(_listrnd.Get((int) (0)))+"w.ilovepdf.com";
if (true) break;

case 8:
this.state = 15;
step16 = 1;
limit16 = (int) (_listrnd.getSize()-1);
_i = (int) (0) ;
this.state = 20;
if (true) break;

case 20:
this.state = 15;
if ((step16 > 0 && _i <= limit16) || (step16 < 0 && _i >= limit16)) this.state = 10;
if (true) break;

case 21:
this.state = 20;
_i = ((int)(0 + _i + step16)) ;
if (true) break;

case 10:
this.state = 11;
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, (Object)(_checklivehost((int) (BA.ObjectToNumber(_listrnd.Get(_i))))));
this.state = 22;
return;
case 22:
this.state = 11;
_live = (Boolean) result[0];
if (true) break;

case 11:
this.state = 14;
if (_live) {
this.state = 13;
}if (true) break;

case 13:
this.state = 14;
_maychulive = "api"+BA.ObjectToString(_listrnd.Get(_i))+"w.ilovepdf.com";
this.state = 15;
 if (true) break;

case 14:
this.state = 21;
 if (true) break;

case 15:
this.state = -1;
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, _maychulive);
return;

            }
        }
    }
}
public static Common.ResumableSubWrapper  _fetch_data_online() throws Exception{
ResumableSub_fetch_data_online rsub = new ResumableSub_fetch_data_online(null);
rsub.resume(processBA, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_fetch_data_online extends BA.ResumableSub {
public ResumableSub_fetch_data_online(main parent) {
this.parent = parent;
}
main parent;
httpjob _j = null;
httpjob _job = null;
String _isfull = "";
anywheresoftware.b4a.objects.IntentWrapper _market = null;
String _uri = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {

        switch (state) {
            case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 33;
this.catchState = 32;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 32;
_j = new httpjob();
_j._initialize(processBA,"fetch_data_online",main.getObject());
_j._getrequest().setTimeout((int) (300000));
_j._download(starter._decryptstringads(_urlconfig)+"update-pptx2pdfupdate23.txt");
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, null);
this.state = 34;
return;
case 34:
this.state = 4;
_job = (httpjob) result[0];
if (true) break;

case 4:
this.state = 30;
if (_job._success) {
this.state = 6;
}else {
this.state = 29;
}if (true) break;

case 6:
this.state = 7;
if (true) break;

case 7:
this.state = 27;
this.catchState = 26;
this.state = 9;
if (true) break;

case 9:
this.state = 10;
this.catchState = 26;
if (true) break;

case 10:
this.state = 24;
if ((_job._jobname).equals("fetch_data_online")) {
this.state = 12;
}if (true) break;

case 12:
this.state = 13;
_link_dev_app = Regex.Split("\n",_job._getstring())[(int) (0)];
_isfull = Regex.Split("\n",_job._getstring())[(int) (11)];
anywheresoftware.b4a.keywords.Common.LogImpl("03866638",_isfull,0);
 if (true) break;

case 13:
this.state = 16;
if ((Regex.Split("\n",_job._getstring())[(int) (1)]).equals("1")) {
this.state = 15;
}if (true) break;

case 15:
this.state = 16;
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence(Regex.Split("\n",_job._getstring())[(int) (3)]),BA.ObjectToCharSequence("Update new version"),main.mostCurrent.activityBA);
_market = new anywheresoftware.b4a.objects.IntentWrapper();
_uri = "";
_uri = Regex.Split("\n",_job._getstring())[(int) (2)];
_market.Initialize("android.intent.action.VIEW",_uri);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_market.getObject()));
_job._release();
main.mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, true);
return;

case 16:
this.state = 23;
if ((Regex.Split("\n",_job._getstring())[(int) (4)]).equals("1")) {
this.state = 18;
}if (true) break;

case 18:
this.state = 19;
if (true) break;

case 19:
{
this.state = 22;
int _msg = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(Regex.Split("\n",_job._getstring())[(int) (5)]),BA.ObjectToCharSequence("New Interesred Apps"),"OK","Cancel","",(Bitmap)(anywheresoftware.b4a.keywords.Common.Null),main.mostCurrent.activityBA);
if (_msg==anywheresoftware.b4a.keywords.constants.DialogResponse.POSITIVE) {
this.state = 21;
}if (true) break;
}

case 21:
this.state = 22;
_market = new anywheresoftware.b4a.objects.IntentWrapper();
_uri = "";
_uri = Regex.Split("\n",_job._getstring())[(int) (6)];
_market.Initialize("android.intent.action.VIEW",_uri);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_market.getObject()));
_job._release();
main.mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, true);
return;

case 22:
this.state = 23;
 if (true) break;

case 23:
this.state = 24;
 if (true) break;

case 24:
this.state = 27;
 if (true) break;

case 26:
this.state = 27;
this.catchState = 32;
 if (true) break;

case 27:
this.state = 30;
this.catchState = 32;
 if (true) break;

case 29:
this.state = 30;
 if (true) break;

case 30:
this.state = 33;
_job._release();
 if (true) break;

case 32:
this.state = 33;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("An error occurred, please try again"),anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 33:
this.state = -1;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, "OK");
return;

            }
        }
        catch (Exception e0) {

            if (this.catchState == 0)
                throw e0;
            else {
                this.state = this.catchState;
                processBA.setLastException(e0);
            }
        }
    }
}
}
public static BitmapDrawable  _fontawesometobitmap(String _text,float _fontsize,int _color) throws Exception{
PanelWrapper _p = null;
B4XCanvas _cvs = null;
B4XViewWrapper.B4XFont _fnt = null;
B4XCanvas.B4XRect _r = null;
int _baseline = 0;
B4XViewWrapper.B4XBitmapWrapper _bmp = null;
BitmapDrawable _drawable = null;
_p = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _xui.CreatePanel(processBA,"").getObject());
_p.SetLayoutAnimated((int) (0),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)));
_cvs = new B4XCanvas();
_cvs.Initialize((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _p.getObject()));
_fnt = _xui.CreateFont(TypefaceWrapper.getFONTAWESOME(),_fontsize);
_r = _cvs.MeasureText(_text,_fnt);
// the panel is square, so the horizontal centre also serves as the vertical centre
_baseline = (int) (_cvs.getTargetRect().getCenterX()-_r.getHeight()/2.0-_r.getTop());
_cvs.DrawText(processBA,_text,_cvs.getTargetRect().getCenterX(),_baseline,_fnt,_color,BA.getEnumFromString(Paint.Align.class,"CENTER"));
_bmp = _cvs.CreateBitmap();
_drawable = new BitmapDrawable();
_drawable.Initialize(_bmp.getObject());
_cvs.Release();
return _drawable;
}
public static String  _generaterandomstring(int _length) throws Exception{
String _s = "";
int _c = 0;
while (_s.length()<_length) {
_c = anywheresoftware.b4a.keywords.Common.Rnd((int) (48),(int) (123));
if ((_c>=48 && _c<=57) || (_c>=65 && _c<=90) || (_c>=97 && _c<=112)) {
_s = _s+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(_c));
 };
 }
;
return _s;
}
public static JavaObject  _getba() throws Exception{
JavaObject _jo = null;
_jo = new JavaObject();
_jo.InitializeStatic(BA.ObjectToString(getObject()).substring((int) (6)));
return _jo.GetFieldJO("processBA");
}
public static String  _getbasename(String _fullname) throws Exception{
String _myname = "";
_myname = _getfilename(_fullname);
if (true) return _myname.substring((int) (0),_myname.lastIndexOf("."));
return "";
}
public static JavaObject  _getcontext() throws Exception{
return (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _getba().GetField("context"));
}
public static String  _getfileext(String _filename) throws Exception{
if (true) return _filename.substring((int) (_filename.lastIndexOf(".")+1));
return "";
}
public static String  _getfilename(String _fullname) throws Exception{
if (true) return _fullname.substring((int) (_fullname.lastIndexOf("/")+1));
return "";
}
public static String  _getpath(String _fullname) throws Exception{
String _comparepath = "";
int _cut = 0;
if (_fullname.equalsIgnoreCase("/")) {
if (true) return "/";};
_comparepath = _fullname;
if (_fullname.lastIndexOf("/")==_fullname.length()-1) {
_comparepath = _fullname.substring((int) (0),_fullname.lastIndexOf("/"));
 };
_cut = _comparepath.lastIndexOf("/");
if (_cut < 0) {
return _comparepath;
 };
if (true) return _comparepath.substring((int) (0),_cut==0 ? (int) (1) : _cut);
return "";
}
public static String  _globals() throws Exception{
mostCurrent._img_logo_app_loading = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._dialogloading = new b4xdialog();
mostCurrent._fileinfo2022 = new filenamegetter2022();
mostCurrent._filepicknew = new pickfile2022();
mostCurrent._cmd_gotoconvert = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._ads = new clsadmob();
mostCurrent._banneradfixedsize = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
mostCurrent._iad = new anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper();
mostCurrent._fm = new clsfile();
mostCurrent._upfilepptx = new upload_multipart._upload_multipart_data();
mostCurrent._openmaterialfiledialogs = new materialfiledialogs();
mostCurrent._il = new UniversalImageLoader();
mostCurrent._iloptions = new uilOptions();
_xui = new B4XViewWrapper.XUI();
mostCurrent._popupmenu2 = new com.rootsoft.rspopupmenu.RSPopupMenu();
mostCurrent._tt = new tastytoastWrapper();
mostCurrent._il = new UniversalImageLoader();
mostCurrent._iloptions = new uilOptions();
mostCurrent._il_circle = new UniversalImageLoader();
mostCurrent._iloptions_circle = new uilOptions();
mostCurrent._nativeme = new JavaObject();
mostCurrent._bannerad = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
mostCurrent._bannerad1 = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
mostCurrent._iad = new anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper();
mostCurrent._cmdmenu = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._popupmenu = new com.rootsoft.rspopupmenu.RSPopupMenu();
mostCurrent._navigation1 = new de.donmanfred.BottomNavigationViewWrapper();
mostCurrent._animatedgifview1 = new com.datasteam.b4a.controls.AnimatedGifViewWrapper();
mostCurrent._lblfakeads = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnl_album = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnl_download = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._item1 = new de.donmanfred.BottomNavigationItemWrapper();
mostCurrent._item2 = new de.donmanfred.BottomNavigationItemWrapper();
mostCurrent._pnl_bannerads = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._xclv = new b4a.example3.customlistview();
mostCurrent._btn_downloadmain = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._dl_img_thumb = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._dl_lbl_title = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._dl_lbl_des = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._dl_btn_menu = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._pnl_dl_item = new anywheresoftware.b4a.objects.PanelWrapper();
_rowheight = 0;
mostCurrent._d = new pressbacktoexit();
mostCurrent._cmd_openapp = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lbl_titleapp = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnl_currentdown = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._segmentedcontrolview1 = new segmentviewwrapper.segmentViewWrapper();
mostCurrent._lbl_filenamesize = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl_status_convert = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btn_convert = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._numberprogressbar1 = new de.donmanfred.NumberProgressBarWrapper();
return "";
}
public static String  _hc_responseerror(OkHttpClientWrapper.OkHttpResponse _response,String _reason,int _statuscode,int _taskid) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("02162689",_response.getErrorResponse(),0);
return "";
}
public static String  _hc_responsesuccess(OkHttpClientWrapper.OkHttpResponse _response,int _taskid) throws Exception{
return "";
}
public static void  _hien_thi_downloaded_files() throws Exception{
ResumableSub_hien_thi_downloaded_files rsub = new ResumableSub_hien_thi_downloaded_files(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_hien_thi_downloaded_files extends BA.ResumableSub {
public ResumableSub_hien_thi_downloaded_files(main parent) {
this.parent = parent;
}
main parent;
anywheresoftware.b4a.objects.collections.List _files = null;
int _i = 0;
clsfile._filenamedate _fs = null;
int step3;
int limit3;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
main.mostCurrent._xclv._clear();
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, (Object)(main.mostCurrent._fm._sortfilebydate(starter._thumucluu,anywheresoftware.b4a.keywords.Common.False)));
this.state = 10;
return;
case 10:
this.state = 1;
_files = (anywheresoftware.b4a.objects.collections.List) result[0];
if (true) break;

case 1:
this.state = 4;
step3 = 1;
limit3 = (int) (_files.getSize()-1);
_i = (int) (0) ;
this.state = 11;
if (true) break;

case 11:
this.state = 4;
if ((step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3)) this.state = 3;
if (true) break;

case 12:
this.state = 11;
_i = ((int)(0 + _i + step3)) ;
if (true) break;

case 3:
this.state = 12;
_fs = new clsfile._filenamedate();
_fs = (clsfile._filenamedate)(_files.Get(_i));
main.mostCurrent._xclv._add((B4XViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _create_item_list_media(_fs.fm,DateTime.Time(_fs.ts)+" - "+DateTime.Date(_fs.ts),main.mostCurrent._xclv._asview().getWidth()).getObject())),(Object)(_fs.fm));
 if (true) break;

case 4:
this.state = 9;
if (main.mostCurrent._xclv._getsize()>0) {
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
this.state = 9;
main.mostCurrent._xclv._jumptoitem((int) (0));
main.mostCurrent._cmd_gotoconvert.setVisible(anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 8:
this.state = 9;
anywheresoftware.b4a.keywords.Common.LogImpl("03080223","Show nut ban dau",0);
main.mostCurrent._cmd_gotoconvert.setVisible(anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 9:
this.state = -1;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (true) break;

            }
        }
    }
}
public static String  _hopthoai_moads() throws Exception{
smm.smmpromptdialogwrapper.promptdialogwrapper _promtdialog1 = null;
_promtdialog1 = new smm.smmpromptdialogwrapper.promptdialogwrapper();
_promtdialog1.Initialize(mostCurrent.activityBA,"promptads");
_promtdialog1.setDialogType(_promtdialog1.getDIALOG_TYPE_INFO());
_promtdialog1.setTitle("View interesting ads");
_promtdialog1.setAnimationEnable(anywheresoftware.b4a.keywords.Common.True);
_promtdialog1.setContentText("My app is free so a little ads will help me more, thank you");
_promtdialog1.Show("OK","");
return "";
}
public static String  _hopthoai_mofamilyads() throws Exception{
smm.smmpromptdialogwrapper.promptdialogwrapper _promtdialog1 = null;
_promtdialog1 = new smm.smmpromptdialogwrapper.promptdialogwrapper();
_promtdialog1.Initialize(mostCurrent.activityBA,"promptmoreapps");
_promtdialog1.setDialogType(_promtdialog1.getDIALOG_TYPE_INFO());
_promtdialog1.setTitle("More apps");
_promtdialog1.setAnimationEnable(anywheresoftware.b4a.keywords.Common.True);
_promtdialog1.setContentText("View can find more our interesting apps from Store");
_promtdialog1.Show("OK","");
return "";
}
public static String  _hopthoai_thongtinodia() throws Exception{
long _total = 0L;
long _useds = 0L;
smm.smmpromptdialogwrapper.promptdialogwrapper _promtdialog1 = null;
_total = BA.ObjectToLongNumber(mostCurrent._nativeme.RunMethod("totalSpace",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
_useds = BA.ObjectToLongNumber(mostCurrent._nativeme.RunMethod("busySpace",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
_promtdialog1 = new smm.smmpromptdialogwrapper.promptdialogwrapper();
_promtdialog1.Initialize(mostCurrent.activityBA,"promptodia");
_promtdialog1.setDialogType(_promtdialog1.getDIALOG_TYPE_INFO());
_promtdialog1.setTitle(B4AApplication.getLabelName()+" - Ver "+BA.NumberToString(B4AApplication.getVersionCode()));
_promtdialog1.setAnimationEnable(anywheresoftware.b4a.keywords.Common.True);
_promtdialog1.setContentText("Phone/"+_folderapp+"\n"+_returnformatted(_useds,"")+_returnformatted(_total,"/"));
_promtdialog1.Show("OK","");
return "";
}
public static String  _iad_adclosed() throws Exception{
_canshowopenads = anywheresoftware.b4a.keywords.Common.False;
try {
mostCurrent._iad.LoadAd(mostCurrent.activityBA);
 }
       catch (Exception e7) {
			processBA.setLastException(e7); };
return "";
}
public static String  _iad_ready(boolean _ready) throws Exception{
if (_ready) {
anywheresoftware.b4a.keywords.Common.LogImpl("03997698","iad is ready.",0);
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("03997701","Failed to load full screen ad: "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _init_image_loader() throws Exception{
CanvasWrapper.BitmapWrapper _bmploading = null;
BitmapDrawable _bloading = null;
CanvasWrapper.BitmapWrapper _bmpempty = null;
BitmapDrawable _bempty = null;
CanvasWrapper.BitmapWrapper _bmpfail = null;
BitmapDrawable _bfail = null;
mostCurrent._tt.Initialize(processBA);
_bmploading = new CanvasWrapper.BitmapWrapper();
_bloading = new BitmapDrawable();
_bmploading.Initialize(File.getDirAssets(),"loadingimage.png");
_bloading.Initialize(_bmploading.getObject());
_bmpempty = new CanvasWrapper.BitmapWrapper();
_bempty = new BitmapDrawable();
_bmpempty.Initialize(File.getDirAssets(),"noimage.png");
_bempty.Initialize(_bmpempty.getObject());
_bmpfail = new CanvasWrapper.BitmapWrapper();
_bfail = new BitmapDrawable();
_bmpfail.Initialize(File.getDirAssets(),"noimage.png");
_bfail.Initialize(_bmpfail.getObject());
mostCurrent._iloptions.Initialize(processBA);
mostCurrent._iloptions.bitmapConfig565().cacheInMemory(anywheresoftware.b4a.keywords.Common.True).cacheOnDisc(anywheresoftware.b4a.keywords.Common.True).delayBeforeLoading((int) (0)).RoundedBitmapDisplayer(2,2).showImageForEmptyUri(_bempty.getObject()).showImageOnLoading(_bloading.getObject()).showImageOnFail(_bfail.getObject());
mostCurrent._il.Initialize(processBA,"uil",mostCurrent._iloptions.build());
mostCurrent._iloptions_circle.Initialize(processBA);
mostCurrent._iloptions_circle.bitmapConfig565().cacheInMemory(anywheresoftware.b4a.keywords.Common.True).cacheOnDisc(anywheresoftware.b4a.keywords.Common.True).delayBeforeLoading((int) (0)).CircleBitmapDisplayer(Colors.Transparent,(float) (1)).showImageForEmptyUri(_bempty.getObject()).showImageOnLoading(_bloading.getObject()).showImageOnFail(_bfail.getObject());
mostCurrent._il_circle.Initialize(processBA,"uil",mostCurrent._iloptions_circle.build());
return "";
}
public static Common.ResumableSubWrapper  _ion_event(String _methodname,Object[] _args) throws Exception{
ResumableSub_ion_Event rsub = new ResumableSub_ion_Event(null,_methodname,_args);
rsub.resume(processBA, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_ion_Event extends BA.ResumableSub {
public ResumableSub_ion_Event(main parent,String _methodname,Object[] _args) {
this.parent = parent;
this._methodname = _methodname;
this._args = _args;
}
main parent;
String _methodname;
Object[] _args;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 6;
if ((_args[(int) (0)]).equals((Object)(-1))) {
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
main.mostCurrent._nativeme.RunMethod("ProcessFileIntent",new Object[]{_args[(int) (0)],_args[(int) (1)]});
 if (true) break;

case 5:
this.state = 6;
main.mostCurrent._nativeme.RunMethod("Cancel2022_select",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
anywheresoftware.b4a.keywords.Common.LogImpl("02621446","Canceled",0);
 if (true) break;

case 6:
this.state = -1;
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, anywheresoftware.b4a.keywords.Common.Null);
return;

            }
        }
    }
}
public static String  _khoitaoads() throws Exception{
mostCurrent._ads._initialize(processBA);
_checkconsentandaddads();
return "";
}
public static String  _lblfakeads_click() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("02031617","Da cick ads",0);
_hopthoai_moads();
return "";
}
public static anywheresoftware.b4a.objects.collections.List  _listfilesbydate(String _dir1) throws Exception{
anywheresoftware.b4a.objects.collections.List _files = null;
anywheresoftware.b4a.objects.collections.List _sortedlist = null;
_fileandtime _fs = null;
int _i = 0;
_files = File.ListFiles(_dir1);
_sortedlist = new anywheresoftware.b4a.objects.collections.List();
_sortedlist.Initialize();
{
final int step7 = 1;
final int limit7 = (int) (_files.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit7 ;_i = _i + step7 ) {
_fs = new _fileandtime();
_fs.Name = BA.ObjectToString(_files.Get(_i));
_fs.Time = File.LastModified(_dir1,_fs.Name);
_sortedlist.Add((Object)(_fs));
 }
};
_sortedlist.SortType("Time",anywheresoftware.b4a.keywords.Common.False);
return _sortedlist;
}
public static String  _load_banner() throws Exception{
mostCurrent._bannerad.LoadAd();
mostCurrent._bannerad1.LoadAd();
return "";
}
public static String  _loadads() throws Exception{
mostCurrent._banneradfixedsize.Initialize2(mostCurrent.activityBA,"BannerAdFixedSize",_codebannerid,anywheresoftware.b4a.admobwrapper.AdViewWrapper.SIZE_BANNER);
mostCurrent._pnl_bannerads.AddView((android.view.View)(mostCurrent._banneradfixedsize.getObject()),(int) ((mostCurrent._pnl_bannerads.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320)))/2.0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
mostCurrent._banneradfixedsize.LoadAd();
mostCurrent._iad.Initialize(mostCurrent.activityBA,"iad",_codeiadid);
mostCurrent._iad.LoadAd(mostCurrent.activityBA);
mostCurrent._ads._fetchopenad(_codeopenadsid,getObject(),"OpenAd");
_canshowopenads = anywheresoftware.b4a.keywords.Common.True;
return "";
}
public static String  _navigation1_onnavigationitemclick(int _index) throws Exception{
if (_index==0) {
mostCurrent._pnl_download.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnl_album.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
if (_index==1) {
mostCurrent._pnl_album.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnl_download.setVisible(anywheresoftware.b4a.keywords.Common.False);
_hien_thi_downloaded_files();
 };
return "";
}
public static String  _nhatduocfile(String _folder,String _filename) throws Exception{
anywheresoftware.b4a.objects.collections.Map _mapluu = null;
anywheresoftware.b4a.keywords.Common.LogImpl("02359297","co the lay thang luon o day",0);
anywheresoftware.b4a.keywords.Common.LogImpl("02359298",_folder+"/"+_filename,0);
_mapluu = new anywheresoftware.b4a.objects.collections.Map();
_mapluu.Initialize();
_mapluu.Put((Object)("folder"),(Object)(_folder));
_mapluu.Put((Object)("filename"),(Object)(_filename));
mostCurrent._btn_convert.setTag(_mapluu.getObject());
_mapluu = new anywheresoftware.b4a.objects.collections.Map();
_mapluu.Initialize();
_mapluu.Put((Object)("folder"),(Object)(_folder));
_mapluu.Put((Object)("filename"),(Object)(_filename));
mostCurrent._pnl_currentdown.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btn_downloadmain.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lbl_status_convert.setText(BA.ObjectToCharSequence(_filename));
mostCurrent._btn_convert.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _numberprogressbar1_onprogresschange(int _current,int _max) throws Exception{
return "";
}
public static String  _openad_failedtoreceivead(String _error) throws Exception{
try {
if (mostCurrent._dialogloading._getvisible()==anywheresoftware.b4a.keywords.Common.True) {
mostCurrent._dialogloading._close(0);
 };
 }
       catch (Exception e5) {
			processBA.setLastException(e5);
 };
return "";
}
public static void  _openad_receivead() throws Exception{
ResumableSub_OpenAd_ReceiveAd rsub = new ResumableSub_OpenAd_ReceiveAd(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_OpenAd_ReceiveAd extends BA.ResumableSub {
public ResumableSub_OpenAd_ReceiveAd(main parent) {
this.parent = parent;
}
main parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {

        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 10;
this.catchState = 9;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 9;
if (true) break;

case 4:
this.state = 7;
if (main.mostCurrent._dialogloading._getvisible()==anywheresoftware.b4a.keywords.Common.True) {
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
main.mostCurrent._dialogloading._close(0);
anywheresoftware.b4a.keywords.Common.Sleep(main.mostCurrent.activityBA,this,(int) (200));
this.state = 11;
return;
case 11:
this.state = 7;
main.mostCurrent._ads._showopenadifavailable(0);
 if (true) break;

case 7:
this.state = 10;
 if (true) break;

case 9:
this.state = 10;
this.catchState = 0;
 if (true) break;

case 10:
this.state = -1;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("057409545","aopen ads received",0);
if (true) break;

            }
        }
        catch (Exception e0) {

            if (this.catchState == 0)
                throw e0;
            else {
                this.state = this.catchState;
                processBA.setLastException(e0);
            }
        }
    }
}
}
public static boolean  _popupmenu2_menuitemclick(int _itemid) throws Exception{
String _link = "";
AlertDialogBuilder _alertdialog = null;
_link = BA.ObjectToString(mostCurrent._xclv._asview().getTag());
anywheresoftware.b4a.keywords.Common.LogImpl("01638403",BA.NumberToString(_itemid),0);
if (_itemid==6) {
_link = File.Combine(starter._thumucluu,_link);
_saveas(File.OpenInput(_getpath(_link),_getfilename(_link)),"application/octet-stream",_getfilename(_link));
 };
if (_itemid==3) {
mostCurrent._fm._opensharefile(anywheresoftware.b4a.keywords.Common.True,_link,mostCurrent._fm._travemimetype(_link));
 };
if (_itemid==4) {
mostCurrent._fm._opensharefile(anywheresoftware.b4a.keywords.Common.False,_link,mostCurrent._fm._travemimetype(_link));
 };
if (_itemid==5) {
_alertdialog = new AlertDialogBuilder();
_alertdialog.Initialize(mostCurrent.activityBA,"AlertDialog");
_alertdialog.setCancelable(anywheresoftware.b4a.keywords.Common.True).setNegativeButton(BA.ObjectToCharSequence("No")).setPositiveButton(BA.ObjectToCharSequence("Yes")).setIcon2(_fontawesometobitmap(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf128))),(float) (30),Colors.Red).getObject()).setTitle(BA.ObjectToCharSequence("Delete?")).setMessage(BA.ObjectToCharSequence("Do you want to delete?")).show();
 };
return false;
}
public static String  _popupmenu2_dismiss() throws Exception{
return "";
}
public static boolean  _popupmenu_menuitemclick(int _itemid) throws Exception{
if (_itemid==9) {
anywheresoftware.b4a.keywords.Common.LogImpl("01769474","Gui email xin y kien",0);
sharelib._emailfeedback(mostCurrent.activityBA,"Report DCMA for app : "+B4AApplication.getLabelName(),"Report DCMA for app ");
 };
if (_itemid==0) {
mostCurrent._navigation1.selectTab((int) (0));
_batdauchuyenfilemoi();
 };
if (_itemid==2) {
_sharemessage(B4AApplication.getLabelName()+" is a very good app! You can download here : https://play.google.com/store/apps/details?id="+B4AApplication.getPackageName(),"choose");
 };
if (_itemid==3) {
_xin5sao();
return false;
 };
if (_itemid==4) {
anywheresoftware.b4a.keywords.Common.LogImpl("01769497","Gui email xin y kien",0);
sharelib._emailfeedback(mostCurrent.activityBA,"About app : "+B4AApplication.getLabelName(),"Some things need improve: ");
 };
if (_itemid==5) {
anywheresoftware.b4a.keywords.Common.LogImpl("01769501","Mo web privacy",0);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,new Phone.PhoneIntents().OpenBrowser(_link_privacy));
 };
if (_itemid==7) {
anywheresoftware.b4a.keywords.Common.LogImpl("01769507","Intent dev apps",0);
_hopthoai_mofamilyads();
 };
if (_itemid==8) {
_hopthoai_thongtinodia();
 };
return false;
}
public static String  _popupmenu_dismiss() throws Exception{
return "";
}
public static String  _process_globals() throws Exception{
_canshowopenads = anywheresoftware.b4a.keywords.Common.True;
_codebannerid = "ca-app-pub-3940256099942544/6300978111";
_codeiadid = "ca-app-pub-3940256099942544/1033173712";
_codeopenadsid = "ca-app-pub-3940256099942544/9257395921";
_ion = new JavaObject();
_urlconfig = "myyux?44yzumfs3ytu4f2tsjiwn{j4xrfwyfuu8=4";
_rndomnameserver = "";
_dinhdangxuat = "PDF";
_tenfilerandomtrenmaychu = "";
_xui = new B4XViewWrapper.XUI();
_link_privacy = "https://policy.example/privacy";
_link_dev_app = "";
_gifscache = new anywheresoftware.b4a.objects.collections.Map();
_folderapp = "PPTX2PDF-Converter";
_rp = new anywheresoftware.b4a.objects.RuntimePermissions();
return "";
}
public static String  _promptads_promptclick() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("03538945","Hien thi quang cao fukll",0);
_show_full_ads();
return "";
}
public static String  _promptmoreapps_promptclick() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("03670017","Intent mo cua hang",0);
sharelib._xemthemapps(mostCurrent.activityBA,_link_dev_app);
return "";
}
public static String  _promptodia_promptclick() throws Exception{
return "";
}
public static String  _random_chu(int _doidaikytu) throws Exception{
StringBuilderWrapper _sb = null;
int _i = 0;
_sb = new StringBuilderWrapper();
_sb.Initialize();
{
final int step2 = 1;
final int limit2 = _doidaikytu;
_i = (int) (1) ;
for (;_i <= limit2 ;_i = _i + step2 ) {
_sb.Append(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(anywheresoftware.b4a.keywords.Common.Rnd((int) (97),(int) (123)))));
 }
};
return _sb.ToString();
}
public static String  _returnformatted(long _somegb,String _preformated) throws Exception{
String _str = "";
_str = BA.NumberToString(_somegb);
if (_str.length()<4) {
return _preformated+anywheresoftware.b4a.keywords.Common.NumberFormat(_somegb,(int) (0),(int) (2))+"Bytes";
 }else if(_str.length()>3 && _str.length()<7) {
return _preformated+anywheresoftware.b4a.keywords.Common.NumberFormat(_somegb/(double)1000,(int) (0),(int) (2))+"KB";
 }else if(_str.length()>6 && _str.length()<10) {
return _preformated+anywheresoftware.b4a.keywords.Common.NumberFormat(_somegb/(double)1000000,(int) (0),(int) (2))+"MB";
 }else if(_str.length()>9) {
return _preformated+anywheresoftware.b4a.keywords.Common.NumberFormat(_somegb/(double)1000000000,(int) (0),(int) (2))+"GB";
 };
return "";
}
public static Common.ResumableSubWrapper  _saveas(File.InputStreamWrapper _source,String _mimetype,String _title) throws Exception{
ResumableSub_SaveAs rsub = new ResumableSub_SaveAs(null,_source,_mimetype,_title);
rsub.resume(processBA, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_SaveAs extends BA.ResumableSub {
public ResumableSub_SaveAs(main parent,File.InputStreamWrapper _source,String _mimetype,String _title) {
this.parent = parent;
this._source = _source;
this._mimetype = _mimetype;
this._title = _title;
}
main parent;
File.InputStreamWrapper _source;
String _mimetype;
String _title;
IntentWrapper _intent = null;
String _methodname = "";
Object[] _args = null;
IntentWrapper _result = null;
JavaObject _jo = null;
JavaObject _ctxt = null;
File.OutputStreamWrapper _out = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
_intent = new IntentWrapper();
_intent.Initialize("android.intent.action.CREATE_DOCUMENT","");
_intent.AddCategory("android.intent.category.OPENABLE");
anywheresoftware.b4a.keywords.Common.LogImpl("05177348","Can phai test voi api moi",0);
_intent.PutExtra("android.content.extra.SHOW_ADVANCED",(Object)(anywheresoftware.b4a.keywords.Common.True));
_intent.PutExtra("android.content.extra.FANCY",(Object)(anywheresoftware.b4a.keywords.Common.True));
_intent.PutExtra("android.content.extra.SHOW_FILESIZE",(Object)(anywheresoftware.b4a.keywords.Common.True));
_intent.PutExtra("android.intent.extra.TITLE",(Object)(_title));
_intent.SetType(_mimetype);
_startactivityforresult(_intent);
anywheresoftware.b4a.keywords.Common.WaitFor("ion_event", processBA, this, null);
this.state = 5;
return;
case 5:
this.state = 1;
_methodname = (String) result[0];
_args = (Object[]) result[1];
if (true) break;

case 1:
this.state = 4;
if (-1.0 == BA.ObjectToNumber(_args[(int) (0)])) {
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
_result = new IntentWrapper();
_result = (IntentWrapper)(AbsObjectWrapper.ConvertToWrapper(new IntentWrapper(), (Intent)(_args[(int) (1)])));
_jo = new JavaObject();
_jo = (JavaObject)(AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _result.getObject()));
_ctxt = new JavaObject();
_out = new File.OutputStreamWrapper();
_out = (File.OutputStreamWrapper)(AbsObjectWrapper.ConvertToWrapper(new File.OutputStreamWrapper(), (OutputStream) _ctxt.InitializeContext(processBA).RunMethodJO("getContentResolver",(Object[])(anywheresoftware.b4a.keywords.Common.Null)).RunMethod("openOutputStream",new Object[]{_jo.RunMethod("getData",(Object[])(anywheresoftware.b4a.keywords.Common.Null))})));
File.Copy2(_source.getObject(),_out.getObject());
_out.Close();
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, true);
return;

case 4:
this.state = -1;
_source.Close();
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, false);
return;

            }
        }
    }
}
public static String  _segmentedcontrolview1_segment_clicked(int _index) throws Exception{
if (_index==0) {
mostCurrent._lbl_status_convert.setText(BA.ObjectToCharSequence("Convert PPT/PPTX to PDF"));
_dinhdangxuat = "PDF";
 };
if (_index==1) {
mostCurrent._lbl_status_convert.setText(BA.ObjectToCharSequence("Convert XPS to DOCX"));
_dinhdangxuat = "DOCX";
 };
if (_index==2) {
mostCurrent._lbl_status_convert.setText(BA.ObjectToCharSequence("Convert XPS to DOC"));
_dinhdangxuat = "DOC";
 };
return "";
}
public static void  _selectfile() throws Exception{
ResumableSub_SelectFile rsub = new ResumableSub_SelectFile(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_SelectFile extends BA.ResumableSub {
public ResumableSub_SelectFile(main parent) {
this.parent = parent;
}
main parent;
boolean _success = false;
String _dir = "";
String _fullfilename = "";
ContentResolverWrapper.UriWrapper _uri1 = null;
String _file_name_input = "";
anywheresoftware.b4a.objects.collections.Map _mapluu = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_canshowopenads = anywheresoftware.b4a.keywords.Common.False;
_startactivityforresult(main.mostCurrent._filepicknew._open_file());
anywheresoftware.b4a.keywords.Common.WaitFor("open2022file_result", processBA, this, null);
this.state = 17;
return;
case 17:
this.state = 1;
_success = (Boolean) result[0];
_dir = (String) result[1];
_fullfilename = (String) result[2];
_canshowopenads = anywheresoftware.b4a.keywords.Common.True;
if (true) break;

case 1:
this.state = 16;
if (_success) {
this.state = 3;
}else {
this.state = 15;
}if (true) break;

case 3:
this.state = 4;
main.mostCurrent._fileinfo2022._initialize(processBA,_getcontext());
anywheresoftware.b4a.keywords.Common.LogImpl("02752519",_fullfilename,0);
_uri1 = new ContentResolverWrapper.UriWrapper();
_uri1.Parse(_fullfilename);
_file_name_input = _getfilename(main.mostCurrent._fileinfo2022._getdisplaynamesize((JavaObject)(AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _uri1.getObject()))));
if (true) break;

case 4:
this.state = 7;
if ((_file_name_input).equals("ERROR-ERROR")) {
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Can not select file. Please try again with other picker"),BA.ObjectToCharSequence("Can not select file"),processBA);
if (true) return;
 if (true) break;

case 7:
this.state = 8;
anywheresoftware.b4a.keywords.Common.LogImpl("02752529","Check them co phai la dinh dang file can ko nua nhe",0);
anywheresoftware.b4a.keywords.Common.LogImpl("02752534","Coi nhu la xong va tien hanh cho nhan nut convert thoi",0);
_mapluu = new anywheresoftware.b4a.objects.collections.Map();
_mapluu.Initialize();
_mapluu.Put((Object)("Dir"),(Object)(_dir));
_mapluu.Put((Object)("file_name_input"),(Object)(_file_name_input));
_mapluu.Put((Object)("FullFileName"),(Object)(_fullfilename));
if (true) break;

case 8:
this.state = 13;
if (_getfilename(_file_name_input).toLowerCase().endsWith(".pptx") || _getfilename(_file_name_input).toLowerCase().endsWith(".ppt") || _getfilename(_file_name_input).toLowerCase().endsWith(".pptm") || _getfilename(_file_name_input).toLowerCase().endsWith(".pps") || _getfilename(_file_name_input).toLowerCase().endsWith(".ppsx") || _getfilename(_file_name_input).toLowerCase().endsWith(".odp") || _getfilename(_file_name_input).toLowerCase().endsWith(".pot") || _getfilename(_file_name_input).toLowerCase().endsWith(".potx")) {
this.state = 10;
}else {
this.state = 12;
}if (true) break;

case 10:
this.state = 13;
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, File.CopyAsync(processBA,_dir,_fullfilename,File.getDirInternalCache(),_file_name_input));
this.state = 18;
return;
case 18:
this.state = 13;
_success = (Boolean) result[0];
anywheresoftware.b4a.keywords.Common.LogImpl("02752543","Success: "+BA.ObjectToString(_success),0);
if (_success) {
_nhatduocfile(File.getDirInternalCache(),_file_name_input);
 }else {
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Can not select file. Please try again with other picker"),BA.ObjectToCharSequence("Can not select file"),processBA);
 };
 if (true) break;

case 12:
this.state = 13;
main.mostCurrent._tt.showErrorToast("Please select Powperpoint/Presentation file to convert");
 if (true) break;

case 13:
this.state = 16;
 if (true) break;

case 15:
this.state = 16;
anywheresoftware.b4a.keywords.Common.LogImpl("02752553","Thong bao loi",0);
main.mostCurrent._tt.showErrorToast("Please select XPS/OXPS file to convert");
 if (true) break;

case 16:
this.state = -1;
if (true) break;

            }
        }
    }
}
public static String  _setlines(anywheresoftware.b4a.objects.LabelWrapper _label1,int _c) throws Exception{
JavaObject _jo = null;
_jo = new JavaObject();
_jo = (JavaObject)(AbsObjectWrapper.ConvertToWrapper(_jo, _label1.getObject()));
_jo.RunMethod("setLines",new Object[]{(Object)(_c)});
return "";
}
public static String  _sharemessage(String _text,String _packgename) throws Exception{
IntentWrapper _share = null;
JavaObject _nt = null;
_share = new IntentWrapper();
_nt = new JavaObject();
_nt.InitializeContext(processBA);
switch (BA.switchObjectToInt(_packgename.toLowerCase(),"choose")) {
case 0: {
_packgename = "choose";
 break; }
default: {
_packgename = "";
 break; }
}
;
_share = (IntentWrapper)(AbsObjectWrapper.ConvertToWrapper(new IntentWrapper(), (Intent)(_nt.RunMethod("intnt",(Object[]) new String[]{_text,_packgename}))));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_share.getObject()));
return "";
}
public static String  _show_full_ads() throws Exception{
_canshowopenads = anywheresoftware.b4a.keywords.Common.False;
try {
if (mostCurrent._iad.getReady()==anywheresoftware.b4a.keywords.Common.True) {
mostCurrent._iad.Show(mostCurrent.activityBA);
_canshowopenads = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._iad.LoadAd(mostCurrent.activityBA);
 }else {
mostCurrent._iad.LoadAd(mostCurrent.activityBA);
 };
 }
       catch (Exception e16) {
			processBA.setLastException(e16); };
return "";
}
public static String  _startactivityforresult(IntentWrapper _intenttostart) throws Exception{
JavaObject _jo = null;
_jo = _getba();
_ion = (JavaObject)(AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _jo.CreateEvent(processBA,"anywheresoftware.b4a.IOnActivityResult","ion",anywheresoftware.b4a.keywords.Common.Null)));
_jo.RunMethod("startActivityForResult",new Object[]{(Object)(_ion.getObject()),(Object)(_intenttostart.getObject())});
return "";
}
public static String  _stringsubbetwen(String _main,String _prefix,String _subfix) throws Exception{
int _indexfirstprefix = 0;
int _positionsubfix = 0;
try {
_indexfirstprefix = _main.lastIndexOf(_prefix);
if (_indexfirstprefix==-1) {
if (true) return "";};
_positionsubfix = _main.indexOf(_subfix,_indexfirstprefix);
return _main.substring((int) (_indexfirstprefix+_prefix.length()),_positionsubfix).trim();
 }
       catch (Exception e6) {
			processBA.setLastException(e6);
return "";
 }
}
public static String  _tienhanhchonfile() throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not(_rp.Check(_rp.PERMISSION_WRITE_EXTERNAL_STORAGE))) {
_dialog_request_permission();
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("0327685","Da duoc cap quyen roi sao?",0);
_chonfile();
 };
return "";
}
public static int  _travechieucaoadmob() throws Exception{
if (anywheresoftware.b4a.keywords.Common.Floor(anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Height/(double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Scale)>720) {
return anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (90));
 }else if(anywheresoftware.b4a.keywords.Common.Floor(anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Height/(double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Scale)>400 && anywheresoftware.b4a.keywords.Common.Floor(anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Height/(double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Scale)<720) {
return anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50));
 }else if(anywheresoftware.b4a.keywords.Common.Floor(anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Height/(double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Scale)<=400) {
return anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32));
 };
return 0;
}
public static String  _travetypeintet(String _filename) throws Exception{
if (_getfileext(_filename).toUpperCase().equals("PDF")) {
return "application/pdf";
 }else if((_getfileext(_filename).toUpperCase().equals("DOC")) || (_getfileext(_filename).toUpperCase().equals("DOCX"))) {
return "application/msword";
 };
return "";
}
public static void  _upfilepptx_complete(httpjob_upload_multipart_data _job) throws Exception{
ResumableSub_upfilepptx_Complete rsub = new ResumableSub_upfilepptx_Complete(null,_job);
rsub.resume(processBA, null);
}
public static class ResumableSub_upfilepptx_Complete extends BA.ResumableSub {
public ResumableSub_upfilepptx_Complete(main parent,httpjob_upload_multipart_data _job) {
this.parent = parent;
this._job = _job;
}
main parent;
httpjob_upload_multipart_data _job;
JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.Map _root = null;
String _server_filename = "";
anywheresoftware.b4a.objects.collections.Map _mapguiconvert = null;
httpjob _httpstartconvert = null;
String _status = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 24;
if (_job._success) {
this.state = 3;
}else {
this.state = 23;
}if (true) break;

case 3:
this.state = 4;
_parser = new JSONParser();
_parser.Initialize(_job._getstring());
_root = new anywheresoftware.b4a.objects.collections.Map();
_root = _parser.NextObject();
_server_filename = BA.ObjectToString(_root.Get((Object)("server_filename")));
main.mostCurrent._lbl_status_convert.setText(BA.ObjectToCharSequence("Converting Powerpoint to Pdf..."));
main.mostCurrent._numberprogressbar1.setProgress((int) (0));
main.mostCurrent._numberprogressbar1.setVisible(anywheresoftware.b4a.keywords.Common.False);
main.mostCurrent._lbl_status_convert.setText(BA.ObjectToCharSequence("Converting Powerpoint to Pdf..."));
main.mostCurrent._numberprogressbar1.setProgress((int) (0));
main.mostCurrent._numberprogressbar1.setVisible(anywheresoftware.b4a.keywords.Common.False);
_mapguiconvert = new anywheresoftware.b4a.objects.collections.Map();
_mapguiconvert.Initialize();
_mapguiconvert.Put((Object)("output_filename"),(Object)("{filename}"));
_mapguiconvert.Put((Object)("packaged_filename"),(Object)("ilovepdf_converted"));
_mapguiconvert.Put((Object)("tool"),(Object)("officepdf"));
_mapguiconvert.Put((Object)("task"),(Object)(main.mostCurrent._upfilepptx.task));
_mapguiconvert.Put((Object)("files[0][server_filename]"),(Object)(_server_filename));
_mapguiconvert.Put((Object)("files[0][filename]"),(Object)(main.mostCurrent._upfilepptx.filename));
_httpstartconvert = new httpjob();
_httpstartconvert._initialize(processBA,"",main.getObject());
_httpstartconvert._postmultipart("https://"+_rndomnameserver+"/v1/process",_mapguiconvert,(anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List) anywheresoftware.b4a.keywords.Common.Null));
_httpstartconvert._getrequest().SetHeader("Accept","application/json");
_httpstartconvert._getrequest().SetHeader("Authorization","Bearer "+main.mostCurrent._upfilepptx.bear);
_httpstartconvert._getrequest().SetHeader("referer","https://www.ilovepdf.com/powerpoint_to_pdf");
_httpstartconvert._getrequest().SetHeader("user-agent","Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/80.0.3987.87 Safari/537.36");
_httpstartconvert._getrequest().setTimeout((int) (600000));
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, (Object)(_httpstartconvert));
this.state = 25;
return;
case 25:
this.state = 4;
_httpstartconvert = (httpjob) result[0];
if (true) break;

case 4:
this.state = 21;
if (_httpstartconvert._success) {
this.state = 6;
}else {
this.state = 14;
}if (true) break;

case 6:
this.state = 7;
_parser = new JSONParser();
_parser.Initialize(_httpstartconvert._getstring());
_root = new anywheresoftware.b4a.objects.collections.Map();
_root = _parser.NextObject();
_status = BA.ObjectToString(_root.Get((Object)("status")));
if (true) break;

case 7:
this.state = 12;
if ((_status).equals("TaskSuccess")) {
this.state = 9;
}else {
this.state = 11;
}if (true) break;

case 9:
this.state = 12;
_day_ra_tai(_root);
anywheresoftware.b4a.keywords.Common.LogImpl("05111864","Tien hanh tai voi link la ",0);
 if (true) break;

case 11:
this.state = 12;
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Sorry has an error when upload. Please connect to Internet and try again!"),BA.ObjectToCharSequence("Error"),main.mostCurrent.activityBA);
main.mostCurrent._btn_convert.setVisible(anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 12:
this.state = 21;
 if (true) break;

case 14:
this.state = 15;
if (true) break;

case 15:
this.state = 20;
if (_httpstartconvert._errormessage.contains("WrongPassword")) {
this.state = 17;
}else {
this.state = 19;
}if (true) break;

case 17:
this.state = 20;
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("This PDF is protected by Password, Please remove password before compress"),BA.ObjectToCharSequence("Password PDF"),main.mostCurrent.activityBA);
_batdauchuyenfilemoi();
 if (true) break;

case 19:
this.state = 20;
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Sorry has an error when upload. Please connect to Internet and try again!"),BA.ObjectToCharSequence("Error"),main.mostCurrent.activityBA);
main.mostCurrent._btn_convert.setVisible(anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 20:
this.state = 21;
 if (true) break;

case 21:
this.state = 24;
_httpstartconvert._release();
 if (true) break;

case 23:
this.state = 24;
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Sorry has an error when upload. Please connect to Internet and try again!"),BA.ObjectToCharSequence("Error"),main.mostCurrent.activityBA);
main.mostCurrent._btn_convert.setVisible(anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 24:
this.state = -1;
_job._release();
if (true) break;

            }
        }
    }
}
public static String  _upfilepptx_progress(long _current,long _total) throws Exception{
double _percent = (_current/(double)_total)*100;
anywheresoftware.b4a.keywords.Common.LogImpl("04915204",BA.NumberToString(_percent),0);
anywheresoftware.b4a.keywords.Common.LogImpl("04915205",anywheresoftware.b4a.keywords.Common.NumberFormat(_current/1024.0,(int) (0),(int) (0))+"KB / "+anywheresoftware.b4a.keywords.Common.NumberFormat(_total/1024.0,(int) (0),(int) (0))+"KB",0);
try {
mostCurrent._lbl_status_convert.setText(BA.ObjectToCharSequence("Reading "+anywheresoftware.b4a.keywords.Common.NumberFormat(_percent,(int) (0),(int) (0))+"%-"+anywheresoftware.b4a.keywords.Common.NumberFormat(_current/1024.0,(int) (0),(int) (0))+"KB / "+anywheresoftware.b4a.keywords.Common.NumberFormat(_total/1024.0,(int) (0),(int) (0))+"KB"));
mostCurrent._numberprogressbar1.setProgress((int)(Double.parseDouble(anywheresoftware.b4a.keywords.Common.NumberFormat(_percent,(int) (0),(int) (0)))));
mostCurrent._numberprogressbar1.setProgressTextSize((float) (25));
mostCurrent._numberprogressbar1.setSuffix("%");
mostCurrent._numberprogressbar1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._numberprogressbar1.setProgressTextVisible(anywheresoftware.b4a.keywords.Common.True);
 }
       catch (Exception e7) {
			processBA.setLastException(e7);
 };
return "";
}
public static void  _upload_file() throws Exception{
ResumableSub_upload_file rsub = new ResumableSub_upload_file(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_upload_file extends BA.ResumableSub {
public ResumableSub_upload_file(main parent) {
this.parent = parent;
}
main parent;
anywheresoftware.b4a.objects.collections.Map _mapfilechon = null;
anywheresoftware.b4a.objects.collections.Map _mapkq = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_mapfilechon = new anywheresoftware.b4a.objects.collections.Map();
_mapfilechon = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(main.mostCurrent._btn_convert.getTag())));
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, (Object)(_docipdfvalue()));
this.state = 7;
return;
case 7:
this.state = 1;
_mapkq = (anywheresoftware.b4a.objects.collections.Map) result[0];
if (true) break;

case 1:
this.state = 6;
if ((_mapkq.Get((Object)("result"))).equals((Object)("SUCCESS"))) {
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
main.mostCurrent._upfilepptx.url = "https://"+_rndomnameserver+"/v1/upload";
main.mostCurrent._upfilepptx.EventName = "upfilepptx";
main.mostCurrent._upfilepptx.Target = main.getObject();
main.mostCurrent._upfilepptx.directory = BA.ObjectToString(_mapfilechon.Get((Object)("folder")));
main.mostCurrent._upfilepptx.filename = BA.ObjectToString(_mapfilechon.Get((Object)("filename")));
main.mostCurrent._upfilepptx.bear = BA.ObjectToString(_mapkq.Get((Object)("token")));
main.mostCurrent._upfilepptx.task = BA.ObjectToString(_mapkq.Get((Object)("task")));
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,upload_multipart.getObject(),"StartUpload_MultiPart_PDF",(Object)(main.mostCurrent._upfilepptx));
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 if (true) break;

case 5:
this.state = 6;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Sorry has an error when upload. Please connect to Internet and try again!"),BA.ObjectToCharSequence("Error"),main.mostCurrent.activityBA);
main.mostCurrent._btn_convert.setVisible(anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 6:
this.state = -1;
if (true) break;

            }
        }
    }
}
public static String  _xclv_itemclick(int _index,Object _value) throws Exception{
act_filepdfread._current_pdffilename = BA.ObjectToString(_value);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(act_filepdfread.getObject()));
_show_full_ads();
return "";
}
public static String  _xin5sao() throws Exception{
AlertDialogBuilder _alertdialogxinsao = null;
_alertdialogxinsao = new AlertDialogBuilder();
_alertdialogxinsao.Initialize(mostCurrent.activityBA,"alertdialogxinsao");
_alertdialogxinsao.setCancelable(anywheresoftware.b4a.keywords.Common.False).setNeutralButton(BA.ObjectToCharSequence("Cancel")).setNegativeButton(BA.ObjectToCharSequence("1-4 Stars")).setPositiveButton(BA.ObjectToCharSequence("5 Stars")).setIcon2(_fontawesometobitmap(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf087))),(float) (30),Colors.RGB((int) (9),(int) (119),(int) (210))).getObject()).setTitle(BA.ObjectToCharSequence("Rate app")).setMessage(BA.ObjectToCharSequence("I'm a new programmer, programming is my passion, if you like the app you can rate 5 stars or give suggestions!")).show();
return "";
}
public java.util.List<String> url_detect(String s) {
  java.util.List<Url> urls = new UrlDetector(s, UrlDetectorOptions.Default).detect();
java.util.List<String> al = new ArrayList<>();
for (Url url : urls) {
        al.add (url.getFullUrl());
    }
return al;
}
public String strbtw(String s, String start, String end){
  return StringUtils.substringBetween(s, start, end);
}
public String getvlurl(String link, String key){
  Uri uri = Uri.parse(link);
       String n = uri.getQueryParameter(key);
       return n == null ? "" : n;
}
public void Cancel2022_select() {
  processBA.raiseEventFromDifferentThread(this, null, 0, "open2022file_result", false, new Object[]{false, "", ""});
}
// Reports the picked document back through the open2022file_result event
public void ProcessFileIntent(int _result, Intent _data) {
String _type = null;
String _path;
if (_result == Activity.RESULT_OK && _data != null && _data.getData() != null) {
try {
Uri uri = _data.getData();
String scheme = uri.getScheme();
if ("file".equals(scheme)) {
_path = uri.getPath();
_type = "";
 }else if ("content".equals(scheme)) {
_type = "ContentDir";
_path = uri.toString();
 }else {
_path = null;
 }
 }
       catch (Exception e15) {
			throw new RuntimeException(e15);
 }
 }else {
_path = null;
 }
if (_type != null && _path != null) {
processBA.raiseEventFromDifferentThread(this, null, 0, "open2022file_result", false, new Object[]{true, _type, _path});
 }else {
processBA.raiseEventFromDifferentThread(this, null, 0, "open2022file_result", false, new Object[]{false, "", ""});
 }
}
public static long totalSpace() {
StatFs _external = getStats(true);
StatFs _root = getStats(false);
return _external.getBlockCountLong()*_external.getBlockSizeLong()+_root.getBlockCountLong()*_root.getBlockSizeLong();
}
public static long getTotalBytes() {
StatFs _external = getStats(true);
StatFs _root = getStats(false);
return _external.getTotalBytes()+_root.getTotalBytes();
}
public static long getAvailableBytes() {
StatFs _external = getStats(true);
StatFs _root = getStats(false);
return _external.getAvailableBytes()+_root.getAvailableBytes();
}
public static long freeSpace() {
StatFs _external = getStats(true);
StatFs _root = getStats(false);
return _external.getAvailableBlocksLong()*_external.getBlockSizeLong()+_root.getAvailableBlocksLong()*_root.getBlockSizeLong();
}
public static long busySpace() {
StatFs _external = getStats(true);
StatFs _root = getStats(false);
return (_external.getBlockCountLong()*_external.getBlockSizeLong()+_root.getBlockCountLong()*_root.getBlockSizeLong())-(_external.getAvailableBlocksLong()*_external.getBlockSizeLong()+_root.getAvailableBlocksLong()*_root.getBlockSizeLong());
}
// true: external storage, false: system root
private static StatFs getStats(boolean _external) {
String _path;
if (_external) {
_path = Environment.getExternalStorageDirectory().getAbsolutePath();
 }else {
_path = Environment.getRootDirectory().getAbsolutePath();
 }
return new StatFs(_path);
}
public Intent intnt(String _text, String _packname) {
Intent _result = new Intent("android.intent.action.SEND");
_result.setType("text/plain");
_result.putExtra("android.intent.extra.TEXT", _text);
if ("choose".equals(_packname)) {
return Intent.createChooser(_result, "Share using");
 }
_result.setPackage(_packname);
return _result;
}
public static String toValidFileName(String _name) {
return _name.replaceAll("[:\\\\/*\"?|<>']", "_");
}

	public static class _fileandtime {
		public boolean IsInitialized;
		public String Name;
		public long Time;

		public void Initialize() {
			IsInitialized = true;
			Name = "";
			Time = 0L;
		}

		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}
}
