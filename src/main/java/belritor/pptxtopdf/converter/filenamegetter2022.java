// B4A class filenamegetter2022: reads a content Uri's display name through the ContentResolver.
package belritor.pptxtopdf.converter;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4j.object.JavaObject;

public class filenamegetter2022 {
    private static java.util.Map<String, java.lang.reflect.Method> htSubs;
    public BA ba;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "belritor.pptxtopdf.converter.filenamegetter2022");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
    }
/**
 * Set by _initialize, which must run before _getdisplaynamesize.
 */
public JavaObject _ctxt = null;
public String  _getdisplaynamesize(JavaObject _uri) throws Exception{
return displayName((Context) _ctxt.getObject(),(Uri) _uri.getObject());
}
public String  _initialize(BA _ba,JavaObject _context) throws Exception{
innerInitialize(_ba);
_ctxt = _context;
return "";
}
/**
 * Queries only DISPLAY_NAME and reads the first row. A null cursor, no rows, a null value or any
 * exception all return "ERROR-ERROR". The try-with-resources closes the cursor.
 */
static String displayName(Context context, Uri uri) {
try (Cursor c = context.getContentResolver().query(uri, new String[] {OpenableColumns.DISPLAY_NAME}, null, null, null)) {
if (c != null && c.moveToFirst() && c.getString(0) != null) return c.getString(0);
} catch (Exception e) {
}
return "ERROR-ERROR";
}
}
