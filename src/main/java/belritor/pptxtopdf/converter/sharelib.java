// B4A code module sharelib: feedback mail and store links.
package belritor.pptxtopdf.converter;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.IntentWrapper;

public class sharelib {
public static String  _emailfeedback(BA _ba,String _subject,String _body) throws Exception{
IntentWrapper _in = null;
_in = new IntentWrapper();
// SENDTO with a bare mailto: URI is answered only by mail apps. No recipient is set, so the user
// fills it in.
_in.Initialize("android.intent.action.SENDTO","mailto:");
_in.PutExtra("android.intent.extra.SUBJECT",(Object)(_subject));
_in.PutExtra("android.intent.extra.TEXT",(Object)(_body));
anywheresoftware.b4a.keywords.Common.StartActivity(_ba,(Object)(_in.getObject()));
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
public static String  _xemthemapps(BA _ba,String _link) throws Exception{
IntentWrapper _in = null;
_in = new IntentWrapper();
// ACTION_VIEW hands the link to whichever installed app handles that URI, such as a store app or a
// browser.
_in.Initialize(_in.ACTION_VIEW,_link);
anywheresoftware.b4a.keywords.Common.StartActivity(_ba,(Object)(_in.getObject()));
return "";
}
}
