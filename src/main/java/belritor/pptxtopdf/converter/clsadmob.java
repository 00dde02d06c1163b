// B4A class clsadmob, ad stand-in side: consent is not required and no open ad is ever available.
package belritor.pptxtopdf.converter;

import anywheresoftware.b4a.BA;

/**
 * Every method answers without any network work. The consent status is fixed, and any open-ad
 * fetch reports a failure.
 */
public class clsadmob {
    private static java.util.Map<String, java.lang.reflect.Method> htSubs;
    public BA ba;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "belritor.pptxtopdf.converter.clsadmob");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
    }
public String  _background() throws Exception{
return "";
}
public String  _decrypt(String _s,long _key) throws Exception{
return _s;
}
public String  _fetchopenad(String _adunitid,Object _target,String _eventprefix) throws Exception{
// The failure event <prefix>_FailedToReceiveAd is posted for later delivery, so the caller gets it
// after this method returns.
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,_target,_eventprefix+"_FailedToReceiveAd",(Object)("No ad available"));
return "";
}
public boolean  _getconsentformavailable() throws Exception{
return false;
}
public String  _getconsentstatus() throws Exception{
return "NOT_REQUIRED";
}
public String  _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
public Object  _requestconsentinformation(boolean _testmode) throws Exception{
// Posts Complete(True) through the message queue and returns this object, so the caller can wait
// for it.
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,ba.processBA,"Complete",(Object)(true));
return this;
}
public Object  _showconsentform() throws Exception{
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,ba.processBA,"Complete",(Object)(true));
return this;
}
public String  _showopenadifavailable(int _n) throws Exception{
return "";
}
}
