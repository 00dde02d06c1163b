// B4A class pressbacktoexit: the first Back toasts, a second one within 2 seconds closes the activity.
package belritor.pptxtopdf.converter;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.DateTime;

public class pressbacktoexit {
    private static java.util.Map<String, java.lang.reflect.Method> htSubs;
    public BA ba;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "belritor.pptxtopdf.converter.pressbacktoexit");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
    }
public String _message = "";
/**
 * Holds the DateTime.getNow milliseconds of the last toasted Back tap; 0 means no tap is pending.
 */
public long _lasttap = 0L;
public String  _initialize(BA _ba,String _msg) throws Exception{
innerInitialize(_ba);
_message = _msg;
_lasttap = 0L;
return "";
}
public String  _taptoclose() throws Exception{
// Example: a first tap at 10000 stores 10000 and toasts. A tap at 11500 gives a gap of 1500, which
// is under 2000, so the activity finishes. A tap at 12500 instead gives 2500, so the window
// restarts and the toast shows again.
if (_lasttap > 0 && DateTime.getNow()-_lasttap < 2000) { 
// Clearing the stored time means the next tap starts a fresh two-tap sequence.
_lasttap = 0L;
ba.currentActivity().finish();
 }else {
_lasttap = DateTime.getNow();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_message),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
}
