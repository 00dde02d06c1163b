// B4A class pickfile2022: the document picker intent (the caller checks the picked name itself).
package belritor.pptxtopdf.converter;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.IntentWrapper;

public class pickfile2022 {
    private static java.util.Map<String, java.lang.reflect.Method> htSubs;
    public BA ba;
    /**
     * Same one-time BA setup as the other classes: the static htSubs is filled only by the first
     * instance.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "belritor.pptxtopdf.converter.pickfile2022");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
    }
public String  _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
public IntentWrapper  _open_file() throws Exception{
IntentWrapper _i = null;
_i = new IntentWrapper();
_i.Initialize("android.intent.action.OPEN_DOCUMENT","");
_i.AddCategory("android.intent.category.OPENABLE");
_i.SetType("*/*");
return _i;
}
}
