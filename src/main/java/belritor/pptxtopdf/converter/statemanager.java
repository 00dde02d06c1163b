// B4A code module statemanager: the app calls only its Process_Globals.
package belritor.pptxtopdf.converter;

public class statemanager {
public static String  _process_globals() throws Exception{
return "";
}
}
