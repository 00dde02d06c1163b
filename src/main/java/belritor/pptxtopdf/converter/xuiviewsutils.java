// B4A code module xuiviewsutils: the app calls only its Process_Globals.
package belritor.pptxtopdf.converter;

public class xuiviewsutils {
public static String  _process_globals() throws Exception{
return "";
}
}
