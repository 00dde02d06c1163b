// B4A service module httputils2service (OkHttpUtils2's service): runs the requests of every job class and completes the jobs.
package belritor.pptxtopdf.converter;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4h.okhttp.OkHttpClientWrapper;

//Service
public class httputils2service extends android.app.Service {
    static httputils2service mostCurrent;
	public static BA processBA;
    private anywheresoftware.b4a.objects.ServiceHelper _service;
    public static Class<?> getObject() {
		return httputils2service.class;
	}
	@Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        if (processBA == null) {
            processBA = new BA(this, null, null, "belritor.pptxtopdf.converter", "belritor.pptxtopdf.converter.httputils2service");
            main.initializeProcessGlobals();
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
		_service = new ServiceHelper(this);
        processBA.service = this;
		if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (httputils2service) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }}))
			ServiceHelper.StarterHelper.addWaitForLayout(new Runnable() {
				public void run() {
                    processBA.setActivityPaused(false);
					processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
		return android.app.Service.START_NOT_STICKY;
    }
    private void handleStart(android.content.Intent intent) {
        BA.LogInfo("** Service (httputils2service) Start **");
        processBA.raiseEvent(null, "service_start", ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA));
    }
    @Override
	public void onDestroy() {
        super.onDestroy();
		processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
	}
	@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}
/**
 * _hc raises events with the "hc" prefix. _taskidtojob holds each job until it completes, and
 * _taskcounter is the last task id handed out.
 */
public static OkHttpClientWrapper _hc = null;
public static anywheresoftware.b4a.objects.collections.Map _taskidtojob = null;
public static String _tempfolder = "";
public static int _taskcounter = 0;
/**
 * A task id that is no longer mapped means the job has already completed. That case is logged and
 * ignored, so JobDone fires at most once per task.
 */
public static String  _completejob(int _taskid,boolean _success,String _errormessage) throws Exception{
httpjob _job = null;
_job = (httpjob)(_taskidtojob.Get((Object)(_taskid)));
if (_job== null) { 
anywheresoftware.b4a.keywords.Common.LogImpl("0","HttpUtils2Service: job completed multiple times - "+BA.NumberToString(_taskid),0);
if (true) return "";
 };
_taskidtojob.Remove((Object)(_taskid));
_job._success = _success;
_job._errormessage = _errormessage;
_job._complete(_taskid);
return "";
}
public static String  _hc_responseerror(OkHttpClientWrapper.OkHttpResponse _response,String _reason,int _statuscode,int _taskid) throws Exception{
String _err = "";
// The server's error body is preferred as the message, and the reason text is used only when the
// body is null or empty.
_err = _response.getErrorResponse();
_response.Release();
if (_err != null && _err.length() > 0) { 
_completejob(_taskid,anywheresoftware.b4a.keywords.Common.False,_err);
 }else {
_completejob(_taskid,anywheresoftware.b4a.keywords.Common.False,_reason);
 };
return "";
}
public static String  _hc_responsesuccess(OkHttpClientWrapper.OkHttpResponse _response,int _taskid) throws Exception{
httpjob _job = null;
java.io.OutputStream _out = null;
hj _h = null;
_job = (httpjob)(_taskidtojob.Get((Object)(_taskid)));
// A job that has already completed is ignored.
if (_job== null) { 
if (true) return "";
 };
// The body goes to <tempfolder>/<taskid>, which is the file that _getinputstream reads.
_out = File.OpenOutput(_tempfolder,BA.NumberToString(_taskid),anywheresoftware.b4a.keywords.Common.False).getObject();
// For hj jobs, the output is wrapped in the job's counting stream and the content length is
// stored. This lets downloadservice report bytes written against that total.
if (_job instanceof hj) { 
_h = (hj)(_job);
_h._cout.Initialize(_out);
_h._total = _response.getContentLength();
_out = _h._cout.getObject();
 };
// The output stream is closed when copying ends, and the result arrives as _response_streamfinish
// with the same task id.
_response.GetAsynchronously(processBA,"response",_out,anywheresoftware.b4a.keywords.Common.True,_taskid);
return "";
}
public static String  _process_globals() throws Exception{
_hc = new OkHttpClientWrapper();
_taskidtojob = new anywheresoftware.b4a.objects.collections.Map();
_tempfolder = "";
_taskcounter = 0;
return "";
}
public static String  _response_streamfinish(boolean _success,int _taskid) throws Exception{
if (_success) { 
_completejob(_taskid,_success,"");
 }else {
// A failed copy reports the text of the last exception as its error.
_completejob(_taskid,_success,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)));
 };
return "";
}
public static String  _service_create() throws Exception{
// Set on create, so the response file paths depend on this service having been created first.
_tempfolder = File.getDirInternalCache();
_hc.Initialize("hc");
_taskidtojob.Initialize();
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
return "";
}
/**
 * The id is registered before Execute, so the response events can find the job. For example, the
 * first job of the process gets id 1.
 */
public static int  _submitjob(httpjob _job) throws Exception{
_taskcounter = (int) (_taskcounter+1);
_taskidtojob.Put((Object)(_taskcounter),(Object)(_job));
try {
_hc.Execute(processBA,_job._getrequest(),_taskcounter);
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
// If Execute throws, the job is completed at once as a failure, and the id is still returned.
_completejob(_taskcounter,anywheresoftware.b4a.keywords.Common.False,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)));
 };
return _taskcounter;
}
}
