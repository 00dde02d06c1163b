// B4A service module starter: creates the output folder before the first activity starts.
package belritor.pptxtopdf.converter;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

//Service
public class starter extends android.app.Service {
    /**
     * Points to the running service instance and is set back to null in onDestroy.
     */
    static starter mostCurrent;
	public static BA processBA;
    private anywheresoftware.b4a.objects.ServiceHelper _service;
    public static Class<?> getObject() {
		return starter.class;
	}
	@Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // processBA is static, so the process BA, the globals and the sub table are built only on
        // the first create in a process. Later recreations of the service reuse them.
        if (processBA == null) {
            processBA = new BA(this, null, null, "belritor.pptxtopdf.converter", "belritor.pptxtopdf.converter.starter");
            main.initializeProcessGlobals();
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
		_service = new ServiceHelper(this);
        processBA.service = this;
		// service_create is raised here only when the helper allows it. Otherwise it is raised
		// later, inside the runnable queued by onStartCommand.
		if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (starter) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// If the helper does not accept the start, a runnable is queued that raises service_create
    	// before service_start. That order sets _thumucluu before the start event runs.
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
		// START_NOT_STICKY means Android does not restart the service after killing it; it runs
		// again only on the next explicit start.
		return android.app.Service.START_NOT_STICKY;
    }
    private void handleStart(android.content.Intent intent) {
        BA.LogInfo("** Service (starter) Start **");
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
public static anywheresoftware.b4a.objects.RuntimePermissions _rp = null;
public static String _thumucluu = "";
/**
 * Returns its input unchanged.
 */
public static String  _decryptstringads(String _s) throws Exception{
return _s;
}
public static String  _process_globals() throws Exception{
_rp = new anywheresoftware.b4a.objects.RuntimePermissions();
_thumucluu = "";
return "";
}
public static String  _service_create() throws Exception{
// Needs _rp from _process_globals. It resolves the app-specific external folder named by
// main._folderapp.
_thumucluu = _rp.GetSafeDirDefaultExternal(main._folderapp);
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
return "";
}
}
