// B4A code module b4xcollections: the app calls only its Process_Globals.
package belritor.pptxtopdf.converter;

public class b4xcollections {
public static String  _process_globals() throws Exception{
return "";
}
}
