// B4A class clsfile: file helpers (gallery scan, list by date, open/share through fileprovider, mime types).
package belritor.pptxtopdf.converter;

import android.content.Intent;
import android.net.Uri;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;

public class clsfile {
    private static java.util.Map<String, java.lang.reflect.Method> htSubs;
    public BA ba;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "belritor.pptxtopdf.converter.clsfile");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
    }
/**
 * Pairs a file name with its last-modified time in milliseconds, and that time is the sort key.
 */
public static class _filenamedate{
public boolean IsInitialized;
public String fm;
public long ts;
public void Initialize() {
IsInitialized = true;
fm = "";
ts = 0L;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public String  _addfiletogallery(String _dir,String _filename) throws Exception{
// The scan runs asynchronously with no callback. AddToGallery_Complete is posted right away and
// does not wait for the scan to finish.
android.media.MediaScannerConnection.scanFile(ba.context,new String[]{File.Combine(_dir,_filename)},null,null);
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,ba.processBA,"AddToGallery_Complete");
return "";
}
public String  _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
public String  _opensharefile(boolean _open,String _filename,String _mime) throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(fileIntent(_open,_filename,_mime)));
return "";
}
/**
 * Lists every entry of _dir with its timestamp and sorts the list on "ts". The result is delivered
 * through a Complete event, and this object is returned so the caller can wait on it.
 */
public Object  _sortfilebydate(String _dir,boolean _ascending) throws Exception{
List _files = null;
List _result = null;
clsfile._filenamedate _fd = null;
int _i = 0;
_files = File.ListFiles(_dir);
_result = new List();
_result.Initialize();
for (_i = 0; _i <= _files.getSize()-1; _i++) {
_fd = new clsfile._filenamedate();
_fd.Initialize();
_fd.fm = BA.ObjectToString(_files.Get(_i));
_fd.ts = File.LastModified(_dir,_fd.fm);
_result.Add((Object)(_fd));
 }
_result.SortType("ts",_ascending);
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,ba.processBA,"Complete",(Object)(_result));
return this;
}
public String  _travemimetype(String _filename) throws Exception{
// Takes the text after the last dot, in lower case, so "Report.PDF" gives "pdf". A name without a
// dot gets -1+1 = 0, so the whole name becomes the extension.
String _ext = _filename.substring(_filename.lastIndexOf(".")+1).toLowerCase();
if (_ext.equals("pdf")) return "application/pdf";
String _m = android.webkit.MimeTypeMap.getSingleton().getMimeTypeFromExtension(_ext);
return _m == null ? "*/*" : _m;
}
// Open: ACTION_VIEW of the file; share: a chooser of ACTION_SEND. The Uri is served by fileprovider.
Intent fileIntent(boolean open, String name, String mime) {
Uri uri = new Uri.Builder().scheme("content").authority(fileprovider.AUTHORITY).appendPath(name).build();
Intent i = new Intent(open ? Intent.ACTION_VIEW : Intent.ACTION_SEND);
if (open) i.setDataAndType(uri, mime);
else {
i.setType(mime);
i.putExtra(Intent.EXTRA_STREAM, uri);
i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
i = Intent.createChooser(i, "Share");
}
// The read grant is also added to the intent that is returned, whether that is the view intent or
// the chooser.
return i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
}
}
