// B4A class hj: an httpjob whose response is written through a counting stream (download progress).
package belritor.pptxtopdf.converter;

import anywheresoftware.b4a.randomaccessfile.CountingStreams;

public class hj extends httpjob {
public CountingStreams.CountingOutput _cout = null;
public long _total = 0L;
@Override
public String  _class_globals() throws Exception{
super._class_globals();
_cout = new CountingStreams.CountingOutput();
_total = 0L;
return "";
}
}
