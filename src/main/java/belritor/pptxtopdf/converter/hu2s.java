// B4A code module hu2s: the app calls only its Process_Globals.
package belritor.pptxtopdf.converter;

public class hu2s {
public static String  _process_globals() throws Exception{
return "";
}
}
