/*
 * Runs file uploads inside an Android service of a B4A app and reports their progress and
 * completion back to a caller's module through named event subs. A caller fills an
 * _upload_multipart_data record and calls one of the start methods. Each start method builds an
 * HTTP job, attaches an _uploadjobtag holding the record and the file size, stores the job in
 * _jobs, posts the file, and starts the one-second timer and a partial wake lock if they are not
 * already running. Every tick raises EventName_Progress for each job whose counting stream exists;
 * _jobdone drops the job, stops the timer once the map is empty, and raises EventName_Complete.
 */
package belritor.pptxtopdf.converter;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.phone.Phone;

import b4a.example.dateutils;

//Service
public class upload_multipart extends android.app.Service {
	/**
	 * Forwards any broadcast to the service by wrapping the received intent as the
	 * "b4a_internal_intent" extra of a new intent aimed at upload_multipart, then starting it
	 * through the starter helper.
	 */
	public static class upload_multipart_BR extends android.content.BroadcastReceiver {

        @Override
        public void onReceive(android.content.Context context, android.content.Intent intent) {
            BA.LogInfo("** Receiver (upload_multipart) OnReceive **");
            android.content.Intent in = new android.content.Intent(context, upload_multipart.class);
            if (intent != null)
                in.putExtra("b4a_internal_intent", intent);
            anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startServiceFromReceiver
					(context, in, false, BA.class);
        }

    }
    /**
     * Set in onCreate and cleared in onDestroy; _endtimer and _startupload_multipart_pdf
     * dereference it, so they need a live service instance.
     */
    static upload_multipart mostCurrent;
	/**
	 * Process-wide and created only on the first onCreate, so it survives the service being
	 * destroyed and created again.
	 */
	public static BA processBA;
    private anywheresoftware.b4a.objects.ServiceHelper _service;
    public static Class<?> getObject() {
		return upload_multipart.class;
	}
	@Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // Only the first creation in the process builds the BA, runs the main module's
        // initializeProcessGlobals by reflection and loads the event subs; any reflection failure
        // is rethrown unchecked, so onCreate fails.
        if (processBA == null) {
            processBA = new BA(this, null, null, "belritor.pptxtopdf.converter", "belritor.pptxtopdf.converter.upload_multipart");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
            try {
                Class<?> c = Class.forName(BA.applicationContext.getPackageName() + ".main");
                c.getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            processBA.loadHtSubs(this.getClass());
            anywheresoftware.b4a.objects.ServiceHelper.init();
        }
		_service = new anywheresoftware.b4a.objects.ServiceHelper(this);
        processBA.service = this;
		if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "belritor.pptxtopdf.converter.upload_multipart", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
		// service_create is raised here only when the starter helper allows it; otherwise
		// onStartCommand raises it later from the queued runnable.
		if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (upload_multipart) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
    }
		@Override
	public void onStart(android.content.Intent intent, int startId) {
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// If the starter helper does not accept the handleStart runnable, a layout-wait runnable
    	// raises service_create, then handleStart, then removes itself. START_NOT_STICKY means the
    	// system does not recreate the service after killing it.
    	if (!anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            @Override
            public void run() {
                handleStart(intent);
            }}))
			ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
				@Override
				public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (upload_multipart) Create **");
					processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});        
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }
    /**
     * The intent is wrapped only when the service_start sub declares parameters; _service_start
     * here takes one IntentWrapper, so the wrapped form is the one used.
     */
    private void handleStart(android.content.Intent intent) {
        BA.LogInfo("** Service (upload_multipart) Start **");
        java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
        if (startEvent != null) {
            if (startEvent.getParameterTypes().length > 0) {
                anywheresoftware.b4a.objects.IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
                processBA.raiseEvent(null, "service_start", iw);
            } else {
                processBA.raiseEvent(null, "service_start");
            }
        }
    }
    
    @Override
	public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (upload_multipart) Destroy **");
		// service_destroy is raised before the service reference and mostCurrent are cleared, so
		// the sub can still use them.
		processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}

@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}public anywheresoftware.b4a.keywords.Common __c = null;
public dateutils _dateutils = null;
public main _main = null;
public starter _starter = null;
public downloadservice _downloadservice = null;
public hu2s _hu2s = null;
public sharelib _sharelib = null;
public statemanager _statemanager = null;
public act_filepdfread _act_filepdfread = null;
public hu2s_uploadmultipart _hu2s_uploadmultipart = null;
public b4xcollections _b4xcollections = null;
public httputils2service _httputils2service = null;
public xuiviewsutils _xuiviewsutils = null;
/**
 * Holds the running jobs; the start methods insert under the upload URL, _jobdone removes by the
 * job's _jobname and _cancelupload looks up by the event name it is given.
 */
public static anywheresoftware.b4a.objects.collections.Map _jobs = null;
/**
 * Ticks every 1000 ms once initialized; its enabled flag is what the start methods check to decide
 * whether to start it and take the wake lock.
 */
public static anywheresoftware.b4a.objects.Timer _timer1 = null;
/**
 * Partial wake lock, held from _starttimer until _endtimer.
 */
public static Phone.PhoneWakeState _pw = null;
/**
 * Request record supplied by the caller: target URL, local directory and file name, the module and
 * event-name prefix for callbacks, and task and bear values read only by
 * _startupload_multipart_pdf.
 */
public static class _upload_multipart_data{
public boolean IsInitialized;
public String url;
public String directory;
public String filename;
public Object Target;
public String EventName;
public String task;
public String bear;
/**
 * Fills every string with "" and gives Target a plain placeholder object, so no field is null
 * before the caller sets it.
 */
public void Initialize() {
IsInitialized = true;
url = "";
directory = "";
filename = "";
Target = new Object();
EventName = "";
task = "";
bear = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Per-job state stored in the job's tag; Total is the file size in bytes read at start and is sent
 * as the second argument of every progress event.
 */
public static class _uploadjobtag{
public boolean IsInitialized;
public _upload_multipart_data Data;
public anywheresoftware.b4a.randomaccessfile.CountingStreams.CountingOutput CountingStream;
public long Total;
public void Initialize() {
IsInitialized = true;
Data = new _upload_multipart_data();
CountingStream = new anywheresoftware.b4a.randomaccessfile.CountingStreams.CountingOutput();
Total = 0L;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * An unknown key is logged and ignored. For a known job, an initialized counting stream is closed
 * to end the transfer; otherwise the record's url is blanked.
 */
public static String  _cancelupload(String _eventname) throws Exception{
httpjob_upload_multipart_data _job = null;
upload_multipart._uploadjobtag _jobt = null;
if (_jobs.ContainsKey((Object)(_eventname))==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.LogImpl("013631490","Ignoring cancel request.",0);
if (true) return "";
 };
_job = (httpjob_upload_multipart_data)(_jobs.Get((Object)(_eventname)));
_jobt = (upload_multipart._uploadjobtag)(_job._tag);
if (_job._cin.IsInitialized()) { 
_job._cin.Close();
 }else {
_jobt.Data.url = "";
 };
return "";
}
/**
 * Undoes _starttimer: leaves the foreground with notification id 1, disables the timer and
 * releases the wake lock.
 */
public static String  _endtimer() throws Exception{
mostCurrent._service.StopForeground((int)(1));
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_pw.ReleasePartialLock();
return "";
}
/**
 * Keeps everything after the last slash, e.g. "/sdcard/a/b.pptx" gives "b.pptx"; with no slash
 * lastIndexOf is -1, so the whole string comes back.
 */
public static String  _getfilename(String _filepath) throws Exception{
String _filename = "";
_filename = _filepath.substring((int)(_filepath.lastIndexOf("/")+1));
return _filename;
}
/**
 * On success a final progress event (bytes counted, Total) is queued before Complete, so listeners
 * see the end count; on failure only the error is logged and Complete is queued. Both calls are
 * delayed, so they run after this sub returns.
 */
public static String  _jobdone(httpjob_upload_multipart_data _job) throws Exception{
upload_multipart._uploadjobtag _jobt = null;
_jobs.Remove(_job._jobname);
_jobt = (upload_multipart._uploadjobtag)(_job._tag);
// The timer and wake lock stop only when the last running job has been removed.
if (_jobs.getSize()==0) { 
_endtimer();
 };
if (_job._success) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed3(processBA,_jobt.Data.Target,_jobt.Data.EventName+"_Progress",(Object)(_job._cin.getCount()),(Object)(_jobt.Total));
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,_jobt.Data.Target,_jobt.Data.EventName+"_Complete",(Object)(_job));
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("013762570",_job._errormessage,0);
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,_jobt.Data.Target,_jobt.Data.EventName+"_Complete",(Object)(_job));
 };
return "";
}
/**
 * Creates the shared objects; _service_create must still initialize the map and the timer before
 * any upload starts.
 */
public static String  _process_globals() throws Exception{
_jobs = new anywheresoftware.b4a.objects.collections.Map();
_timer1 = new anywheresoftware.b4a.objects.Timer();
_pw = new Phone.PhoneWakeState();
return "";
}
/**
 * Appends n random letters, e.g. n = 8 gives an eight-letter string; n of 0 or less skips the loop
 * and returns "".
 */
public static String  _random_chu(int _n) throws Exception{
anywheresoftware.b4a.keywords.StringBuilderWrapper _sb = null;
int _i = 0;
_sb = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_sb.Initialize();
{
final int step9 = 1;
final int limit9 = _n;
_i = (int) (1) ;
for (;_i <= limit9 ;_i = _i + step9 ) {
// Rnd's upper bound is exclusive: lowercase letters a..z
_sb.Append(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(anywheresoftware.b4a.keywords.Common.Rnd((int) (97),(int) (123)))));
 }
};
return _sb.ToString();
}
/**
 * Runs on each service creation, so the map is reinitialized then; the timer raises timer1_tick
 * every 1000 ms on processBA.
 */
public static String  _service_create() throws Exception{
_jobs.Initialize();
_timer1.Initialize(processBA,"timer1",(long) (1000));
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
return "";
}
/**
 * Paired with _endtimer; the callers reach it only when the timer is disabled, so the lock is
 * taken once per run of uploads.
 */
public static String  _starttimer(Object _target) throws Exception{
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_pw.PartialLock(processBA);
return "";
}
/**
 * Plain file post to data.url; a URL already in _jobs is logged and ignored. The job is
 * initialized with this service's class as its target.
 */
public static String  _startupload(upload_multipart._upload_multipart_data _data) throws Exception{
httpjob_upload_multipart_data _job = null;
upload_multipart._uploadjobtag _jobt = null;
if (_jobs.ContainsKey((Object)(_data.url))) { 
anywheresoftware.b4a.keywords.Common.LogImpl("013303810","Ignoring duplicate request.",0);
if (true) return "";
 };
_job = new httpjob_upload_multipart_data();
_job._initialize(processBA,_data.url,upload_multipart.getObject());
_jobt = new upload_multipart._uploadjobtag();
_jobt.Initialize();
// Size is read from disk before the post and fixed for the rest of the job's progress reports.
_jobt.Total = anywheresoftware.b4a.keywords.Common.File.Size(_data.directory,_data.filename);
_jobt.Data = _data;
_job._tag = (Object)(_jobt);
_jobs.Put((Object)(_data.url),(Object)(_job));
_job._postfile(_data.url,_data.directory,_data.filename);
if (_timer1.getEnabled()==anywheresoftware.b4a.keywords.Common.False) { 
_starttimer(_data.Target);
 };
return "";
}
/**
 * Same flow as _startupload, but sends the file as multipart field "file" with fixed form values
 * plus data.task, and sets request headers that carry the bearer token from data.bear.
 */
public static String  _startupload_multipart_pdf(upload_multipart._upload_multipart_data _data) throws Exception{
httpjob_upload_multipart_data _job = null;
upload_multipart._uploadjobtag _jobt = null;
httpjob._multipartfiledata _md = null;
if (_jobs.ContainsKey((Object)(_data.url))) { 
anywheresoftware.b4a.keywords.Common.LogImpl("013500418","Ignoring duplicate request.",0);
if (true) return "";
 };
_job = new httpjob_upload_multipart_data();
_job._initialize(processBA,_data.url,upload_multipart.getObject());
_jobt = new upload_multipart._uploadjobtag();
_jobt.Initialize();
_jobt.Total = anywheresoftware.b4a.keywords.Common.File.Size(_data.directory,_data.filename);
_jobt.Data = _data;
_job._tag = (Object)(_jobt);
_jobs.Put((Object)(_data.url),(Object)(_job));
_md = new httpjob._multipartfiledata();
_md.Initialize();
_md.KeyName = "file";
_md.Dir = _data.directory;
_md.FileName = _data.filename;
_job._postmultipart(_data.url,anywheresoftware.b4a.keywords.Common.createMap(new Object[] {(Object)("name"),(Object)(_data.filename),(Object)("chunk"),(Object)("0"),(Object)("chunks"),(Object)("1"),(Object)("task"),(Object)(_data.task),(Object)("preview"),(Object)("1"),(Object)("v"),(Object)("web.0"),(Object)("pdfinfo"),(Object)("0"),(Object)("pdfforms"),(Object)("0"),(Object)("pdfresetforms"),(Object)("0")}),anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_md)}));
// 10,000,000 ms, roughly 2.8 hours, so a slow upload does not time out in practice.
_job._getrequest().setTimeout((int) (10000000));
_job._getrequest().SetHeader("Accept","application/json");
_job._getrequest().SetHeader("authorization","Bearer "+_data.bear);
// Host comes from a field of the main module, so that module must be loaded before this runs.
_job._getrequest().SetHeader("Host",mostCurrent._main._rndomnameserver);
_job._getrequest().SetHeader("Origin","https://www.ilovepdf.com");
_job._getrequest().SetHeader("Referer","https://www.ilovepdf.com/powerpoint_to_pdf");
_job._getrequest().SetHeader("User-Agent","Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/80.0.3987.87 Safari/537.36");
if (_timer1.getEnabled()==anywheresoftware.b4a.keywords.Common.False) { 
_starttimer(_data.Target);
 };
return "";
}
/**
 * Same flow with different form fields: name, chunk 0, chunks 1 and a fresh eight-letter value
 * stored in the main module's field before posting.
 */
public static String  _startupload_multipart_pdf_nouse(upload_multipart._upload_multipart_data _data) throws Exception{
httpjob_upload_multipart_data _job = null;
upload_multipart._uploadjobtag _jobt = null;
httpjob._multipartfiledata _md = null;
if (_jobs.ContainsKey((Object)(_data.url))) { 
anywheresoftware.b4a.keywords.Common.LogImpl("013565954","Ignoring duplicate request.",0);
if (true) return "";
 };
_job = new httpjob_upload_multipart_data();
_job._initialize(processBA,_data.url,upload_multipart.getObject());
_jobt = new upload_multipart._uploadjobtag();
_jobt.Initialize();
_jobt.Total = anywheresoftware.b4a.keywords.Common.File.Size(_data.directory,_data.filename);
_jobt.Data = _data;
_job._tag = (Object)(_jobt);
_jobs.Put((Object)(_data.url),(Object)(_job));
_md = new httpjob._multipartfiledata();
_md.Initialize();
_md.KeyName = "file";
_md.Dir = _data.directory;
_md.FileName = _data.filename;
// The random value is written to the main module so other code can refer to the same name after
// the upload.
mostCurrent._main._tenfilerandomtrenmaychu = _random_chu((int) (8));
_job._postmultipart(_data.url,anywheresoftware.b4a.keywords.Common.createMap(new Object[] {(Object)("name"),(Object)(_md.FileName),(Object)("chunk"),(Object)(0),(Object)("chunks"),(Object)(1),(Object)("Random"),(Object)(mostCurrent._main._tenfilerandomtrenmaychu)}),anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_md)}));
_job._getrequest().setTimeout((int) (10000000));
_job._getrequest().SetHeader("Accept","*/*");
_job._getrequest().SetHeader("Accept-Encoding","gzip, deflate");
_job._getrequest().SetHeader("Accept-Encoding","gzip, deflate");
_job._getrequest().SetHeader("Host","www.pdfaid.com");
_job._getrequest().SetHeader("Origin","https://www.pdfaid.com");
_job._getrequest().SetHeader("Referer","https://www.pdfaid.com/ppt-To-pdf-conversion.aspx");
_job._getrequest().SetHeader("User-Agent","Mozilla/5.0 (Windows NT 6.1; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/75.0.3770.100 Safari/537.36");
if (_timer1.getEnabled()==anywheresoftware.b4a.keywords.Common.False) { 
_starttimer(_data.Target);
 };
return "";
}
/**
 * Each tick walks every job; those whose counting stream is not yet initialized are skipped.
 */
public static String  _timer1_tick() throws Exception{
httpjob_upload_multipart_data _job = null;
upload_multipart._uploadjobtag _jt = null;
{
final anywheresoftware.b4a.BA.IterableList group5 = _jobs.Values();
final int groupLen5 = group5.getSize()
;int index5 = 0;
;
for (; index5 < groupLen5;index5++){
_job = (httpjob_upload_multipart_data)(group5.Get(index5));
_jt = (upload_multipart._uploadjobtag)(_job._tag);
if (_job._cin.IsInitialized()) { 
anywheresoftware.b4a.keywords.Common.LogImpl("013697027",BA.NumberToString(_job._cin.getCount()),0);
// Called immediately, not delayed as in _jobdone; e.g. 300000 bytes sent of a 1200000-byte file
// raises EventName_Progress(300000, 1200000).
anywheresoftware.b4a.keywords.Common.CallSubNew3(processBA,_jt.Data.Target,_jt.Data.EventName+"_Progress",(Object)(_job._cin.getCount()),(Object)(_jt.Total));};
 }
};
return "";
}
}
