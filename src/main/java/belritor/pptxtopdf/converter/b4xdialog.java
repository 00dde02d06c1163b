// B4A class b4xdialog (XUI Views' B4XDialog), trimmed to ShowCustom/Visible/Close: a full-size overlay holding the content.
package belritor.pptxtopdf.converter;

import android.view.View;
import android.view.ViewGroup;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

public class b4xdialog {
    private static java.util.Map<String, java.lang.reflect.Method> htSubs;
    public BA ba;
    /**
     * Builds the BA once per instance. The sub map is loaded by the first instance and then shared
     * by the class.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "belritor.pptxtopdf.converter.b4xdialog");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
    }
public PanelWrapper _mbase = null;
public PanelWrapper _background = null;
public B4XViewWrapper.XUI _xui = null;
public String  _close(int _result) throws Exception{
// Removes the overlay only while it is attached, so repeated calls do nothing.
if (_getvisible()) { 
((ViewGroup)((View)_background.getObject()).getParent()).removeView((View)_background.getObject());
 };
return "";
}
public boolean  _getvisible() throws Exception{
// Before the first _showcustom, _background is a fresh, uninitialized wrapper, so this returns
// false.
return _background.IsInitialized() && ((View)_background.getObject()).getParent() != null;
}
/**
 * Must run before _showcustom, because _mbase, the parent that the overlay covers, is taken from
 * _parent.
 */
public String  _initialize(BA _ba,B4XViewWrapper _parent) throws Exception{
innerInitialize(_ba);
_xui = new B4XViewWrapper.XUI();
_background = new PanelWrapper();
_mbase = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _parent.getObject());
return "";
}
public String  _showcustom(B4XViewWrapper _content,Object _yes,Object _no,Object _cancel) throws Exception{
// Any earlier overlay is removed first, so at most one is attached.
_close(0);
_background = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _xui.CreatePanel(ba,"").getObject());
_background.setColor(0x96000000);
((View)_background.getObject()).setClickable(true);
_mbase.AddView((View)_background.getObject(),(int) (0),(int) (0),_mbase.getWidth(),_mbase.getHeight());
// Centers the content. With a 1000x2000 parent and 600x400 content, it is placed at left 200 and
// top 800.
_background.AddView((View)_content.getObject(),(int) ((_mbase.getWidth()-_content.getWidth())/(double)2),(int) ((_mbase.getHeight()-_content.getHeight())/(double)2),_content.getWidth(),_content.getHeight());
return "";
}
}
