// B4A class httpjob (OkHttpUtils2's HttpJob): one request, run by httputils2service, reported with JobDone.
package belritor.pptxtopdf.converter;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4h.okhttp.OkHttpClientWrapper;

/**
 * Use follows this order: call _initialize, then one of _download, _postfile or _postmultipart.
 * The service then calls _complete, which sends JobDone(this) to the target. The caller reads the
 * result and calls _release to delete the response file.
 */
public class httpjob {
    private static java.util.Map<String, java.lang.reflect.Method> htSubs;
    public BA ba;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "belritor.pptxtopdf.converter.httpjob");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        // Runs on every innerInitialize call, even on a second one, and resets all fields.
        // Subclasses override it so that their own fields are set up too.
        _class_globals();
    }
public String _jobname = "";
public boolean _success = false;
public String _errormessage = "";
public Object _target = null;
public String _taskid = "";
public OkHttpClientWrapper.OkHttpRequest _req = null;
public Object _tag = null;
public String _boundary = "";
public String _mpfile = "";
/**
 * Shared by every instance in the process, so each multipart body gets its own temp file name.
 */
private static int _mpcounter = 0;
public static class _multipartfiledata{
public boolean IsInitialized;
public String Dir;
public String FileName;
public String KeyName;
public void Initialize() {
IsInitialized = true;
Dir = "";
FileName = "";
KeyName = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public String  _class_globals() throws Exception{
_jobname = "";
_success = false;
_errormessage = "";
_target = new Object();
_taskid = "";
_req = new OkHttpClientWrapper.OkHttpRequest();
_tag = new Object();
_boundary = "---------------------------1461124740692";
_mpfile = "";
return "";
}
public String  _complete(int _id) throws Exception{
// The task id also names the response file in httputils2service._tempfolder.
_taskid = BA.NumberToString(_id);
// The multipart temp body is deleted once the request has finished.
if (_mpfile.length() > 0) File.Delete(File.getDirInternalCache(),_mpfile);
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,_target,"JobDone",this);
return "";
}
public String  _download(String _link) throws Exception{
_req.InitializeGet(_link);
// CallSubDelayed posts the call for later, so SubmitJob runs only after this method and its caller
// have returned.
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,(Object)(httputils2service.getObject()),"SubmitJob",this);
return "";
}
public File.InputStreamWrapper  _getinputstream() throws Exception{
// The file exists only after a successful completion and until _release.
return File.OpenInput(httputils2service._tempfolder,_taskid);
}
public OkHttpClientWrapper.OkHttpRequest  _getrequest() throws Exception{
return _req;
}
public String  _getstring() throws Exception{
java.io.ByteArrayOutputStream _b = new java.io.ByteArrayOutputStream();
File.Copy2(_getinputstream().getObject(),_b);
// The whole body is decoded as UTF-8.
return _b.toString("UTF-8");
}
public String  _initialize(BA _ba,String _name,Object _targetmodule) throws Exception{
innerInitialize(_ba);
_jobname = _name;
_target = _targetmodule;
return "";
}
// Writes the multipart/form-data body (fields, then file parts) into a temp file and returns its name.
public String  _multipartfile(Map _namevalues,List _files) throws Exception{
java.io.OutputStream _out = null;
_mpcounter = _mpcounter+1;
// Gives multipart_1, multipart_2 and so on, in the internal cache folder.
_mpfile = "multipart_"+BA.NumberToString(_mpcounter);
_out = File.OpenOutput(File.getDirInternalCache(),_mpfile,anywheresoftware.b4a.keywords.Common.False).getObject();
// An uninitialized map or list is skipped, so either one can be left out.
if (_namevalues.IsInitialized()) for (java.util.Map.Entry<?,?> _e : ((java.util.Map<?,?>) _namevalues.getObject()).entrySet()) {
_out.write(("--"+_boundary+"\r\nContent-Disposition: form-data; name=\""+_e.getKey()+"\"\r\n\r\n"+BA.ObjectToString(_e.getValue())+"\r\n").getBytes("UTF-8"));
 };
if (_files.IsInitialized()) for (Object _o : (java.util.List<?>) _files.getObject()) {
_multipartfiledata _fd = (_multipartfiledata) _o;
// Each file part is sent as application/octet-stream, with its content copied between the header
// and a CRLF.
_out.write(("--"+_boundary+"\r\nContent-Disposition: form-data; name=\""+_fd.KeyName+"\"; filename=\""+_fd.FileName+"\"\r\nContent-Type: application/octet-stream\r\n\r\n").getBytes("UTF-8"));
File.Copy2(File.OpenInput(_fd.Dir,_fd.FileName).getObject(),_out);
_out.write("\r\n".getBytes("UTF-8"));
 };
// The final boundary with a trailing "--" ends the body.
_out.write(("--"+_boundary+"--\r\n").getBytes("UTF-8"));
_out.close();
return _mpfile;
}
public String  _postfile(String _link,String _dir,String _filename) throws Exception{
// The input stream is opened here and read later by the service. The length is cast to int.
_req.InitializePost(_link,File.OpenInput(_dir,_filename).getObject(),(int) (File.Size(_dir,_filename)));
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,(Object)(httputils2service.getObject()),"SubmitJob",this);
return "";
}
public String  _postmultipart(String _link,Map _namevalues,List _files) throws Exception{
_postfile(_link,File.getDirInternalCache(),_multipartfile(_namevalues,_files));
// Takes effect because SubmitJob was only posted by _postfile, so the header is set before the
// request executes.
_req.SetContentType("multipart/form-data; boundary="+_boundary);
return "";
}
public String  _release() throws Exception{
// Deletes the response file named by the task id.
File.Delete(httputils2service._tempfolder,_taskid);
return "";
}
}
