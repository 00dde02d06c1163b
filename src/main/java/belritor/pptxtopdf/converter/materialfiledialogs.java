// B4A class materialfiledialogs: unreachable in this app; the members the code names, in their plainest form.
package belritor.pptxtopdf.converter;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ActivityWrapper;

public class materialfiledialogs {
    private static java.util.Map<String, java.lang.reflect.Method> htSubs;
    public BA ba;
    /**
     * Builds the BA only once per instance. htSubs is static, so the sub table loaded by the first
     * instance is reused by every later instance.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "belritor.pptxtopdf.converter.materialfiledialogs");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
    }
public static class _rect{
public int Left, Right, Top, Bottom;
public void setLeft(int v) { Left = v; }
public void setRight(int v) { Right = v; }
public void setTop(int v) { Top = v; }
public void setBottom(int v) { Bottom = v; }
}
public static class _typeselection{
public boolean Canceled;
public String ChosenFile = "";
public String ChosenPath = "";
}
public _rect _dialogrect = new _rect();
public _typeselection _selection = new _typeselection();
public int _backgroundcolor = 0;
public int _bordercolor = 0;
public int _foldertextcolor = 0;
public int _filetextcolor1 = 0;
public int _filetextcolor2 = 0;
public int _dividercolor = 0;
public boolean _fastscrollenabled = false;
/**
 * Shows no dialog at all. It marks the selection as canceled and returns, so a caller reading
 * _selection sees Canceled true with ChosenFile and ChosenPath still empty.
 */
public String  _explorer() throws Exception{
_selection.Canceled = true;
return "";
}
/**
 * Only wires up the BA. The activity, folder, extensions, both flags and the OK text are all
 * ignored.
 */
public String  _initialize(BA _ba,ActivityWrapper _act,String _dir,String _extensions,boolean _a,boolean _b,String _oktext) throws Exception{
innerInitialize(_ba);
return "";
}
}
