/*
 * Sets the library's scale rate to 0.3 and scales every view in props with it, leaving all views
 * where that scaling puts them.
 */
package belritor.pptxtopdf.converter.designerscripts;

public class LS_xml_pdfviewer{
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel,anywheresoftware.b4a.keywords.LayoutValues newSize, java.util.Map designerMap,java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> props,	int width, int height, float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(props);
}
}
