// B4A class httpjob_upload_multipart_data: an httpjob whose request body is read through a counting stream (upload progress).
package belritor.pptxtopdf.converter;

import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.randomaccessfile.CountingStreams;

public class httpjob_upload_multipart_data extends httpjob {
/**
 * Counts the bytes the client reads from the request body, so upload progress can be read from it
 * while the request runs.
 */
public CountingStreams.CountingInput _cin = null;
@Override
public String  _class_globals() throws Exception{
super._class_globals();
_cin = new CountingStreams.CountingInput();
return "";
}
@Override
public String  _postfile(String _link,String _dir,String _filename) throws Exception{
// The file is wrapped before InitializePost, so the client reads it through the counter.
// _postmultipart calls this override, so multipart uploads are counted as well.
_cin.Initialize(File.OpenInput(_dir,_filename).getObject());
_req.InitializePost(_link,_cin.getObject(),(int) (File.Size(_dir,_filename)));
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,(Object)(httputils2service.getObject()),"SubmitJob",this);
return "";
}
}
