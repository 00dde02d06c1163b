// B4A service module downloadservice (after B4A's DownloadService example): downloads with progress events to the caller.
package belritor.pptxtopdf.converter;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.phone.Phone;

//Service
public class downloadservice extends android.app.Service {
    /**
     * Used by _endtimer to stop the foreground state, and it is null once the service is
     * destroyed.
     */
    static downloadservice mostCurrent;
	public static BA processBA;
    private anywheresoftware.b4a.objects.ServiceHelper _service;
    public static Class<?> getObject() {
		return downloadservice.class;
	}
	@Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        if (processBA == null) {
            processBA = new BA(this, null, null, "belritor.pptxtopdf.converter", "belritor.pptxtopdf.converter.downloadservice");
            main.initializeProcessGlobals();
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
		_service = new ServiceHelper(this);
        processBA.service = this;
		// service_create is raised here only when the starter helper allows it. Otherwise the
		// queued runnable in onStartCommand raises it before the start.
		if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (downloadservice) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// If the starter is not ready, the start is queued to raise service_create and then
    	// service_start. START_NOT_STICKY means the system does not restart the service after it
    	// is killed.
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
        BA.LogInfo("** Service (downloadservice) Start **");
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
 * Maps each URL to its running hj job. The key makes a repeated request for the same URL be
 * ignored while that job is still running.
 */
public static anywheresoftware.b4a.objects.collections.Map _jobs = null;
/**
 * Ticks every 1000 ms while any job is running, and each tick sends progress.
 */
public static anywheresoftware.b4a.objects.Timer _timer1 = null;
/**
 * The partial lock is held from _starttimer to _endtimer, that is, while downloads run.
 */
public static Phone.PhoneWakeState _pw = null;
/**
 * One request: the URL, the event prefix, and the object that receives the <EventName>_Progress
 * and <EventName>_Complete events.
 */
public static class _downloaddata{
public boolean IsInitialized;
public String url;
public String EventName;
public Object Target;
public void Initialize() {
IsInitialized = true;
url = "";
EventName = "";
Target = new Object();
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Undoes _starttimer. It is called once the last job has finished.
 */
public static String  _endtimer() throws Exception{
mostCurrent._service.StopForeground((int)(1));
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_pw.ReleasePartialLock();
return "";
}
/**
 * Arrives as JobDone, because the jobs are created with this service as their target. The job name
 * is the URL, so the entry is removed by the same key it was stored under.
 */
public static String  _jobdone(hj _job) throws Exception{
downloadservice._downloaddata _data = null;
_jobs.Remove((Object)(_job._jobname));
_data = (downloadservice._downloaddata)(_job._tag);
// The timer and wake lock stop only when no job is left.
if (_jobs.getSize()==0) { 
_endtimer();
 };
if (_job._success) { 
// A successful job gets one last Progress event with the final byte count before Complete. A
// failed job is only logged.
anywheresoftware.b4a.keywords.Common.CallSubDelayed3(processBA,_data.Target,_data.EventName+"_Progress",(Object)(_job._cout.getCount()),(Object)(_job._total));
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("0",_job._errormessage,0);
 };
// Complete is always sent, whether the job succeeded or failed, and it carries the job itself.
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,_data.Target,_data.EventName+"_Complete",(Object)(_job));
return "";
}
public static String  _process_globals() throws Exception{
_jobs = new anywheresoftware.b4a.objects.collections.Map();
_timer1 = new anywheresoftware.b4a.objects.Timer();
_pw = new Phone.PhoneWakeState();
return "";
}
public static String  _service_create() throws Exception{
_jobs.Initialize();
_timer1.Initialize(processBA,"timer1",(long) (1000));
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
return "";
}
/**
 * The URL serves as both the job name and the map key, and _data is attached as the tag so that
 * the tick and JobDone can find the receiver.
 */
public static String  _startdownload(downloadservice._downloaddata _data) throws Exception{
hj _job = null;
if (_jobs.ContainsKey((Object)(_data.url))) { 
anywheresoftware.b4a.keywords.Common.LogImpl("0","Ignoring duplicate request.",0);
if (true) return "";
 };
_job = new hj();
_job._initialize(processBA,_data.url,downloadservice.getObject());
_job._tag = (Object)(_data);
_jobs.Put((Object)(_data.url),(Object)(_job));
_job._download(_data.url);
// One timer serves all jobs, so it is started only by the first of several downloads that run at
// the same time.
if (_timer1.getEnabled()==anywheresoftware.b4a.keywords.Common.False) { 
_starttimer(_data.Target);
 };
return "";
}
public static String  _starttimer(Object _target) throws Exception{
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_pw.PartialLock(processBA);
return "";
}
/**
 * Sends Progress(count, total) to each job's receiver right away. Jobs whose counting stream is
 * not initialized yet are skipped, because no response body has started.
 */
public static String  _timer1_tick() throws Exception{
hj _job = null;
downloadservice._downloaddata _data = null;
{
final anywheresoftware.b4a.BA.IterableList group3 = _jobs.Values();
final int groupLen3 = group3.getSize()
;int index3 = 0;
;
for (; index3 < groupLen3;index3++){
_job = (hj)(group3.Get(index3));
_data = (downloadservice._downloaddata)(_job._tag);
if (_job._cout.IsInitialized()) { 
anywheresoftware.b4a.keywords.Common.CallSubNew3(processBA,_data.Target,_data.EventName+"_Progress",(Object)(_job._cout.getCount()),(Object)(_job._total));};
 }
};
return "";
}
}
