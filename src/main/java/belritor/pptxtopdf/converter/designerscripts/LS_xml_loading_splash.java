/*
 * Scales all views at rate 0.3, then centres the logo and the loading view horizontally across the
 * screen width.
 */
package belritor.pptxtopdf.converter.designerscripts;

public class LS_xml_loading_splash{
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel,anywheresoftware.b4a.keywords.LayoutValues newSize, java.util.Map designerMap,java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> props,	int width, int height, float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(props);
// Half the view's width uses integer division: width 720 and view 201 give left 360 - 100 = 260.
props.get("img_logo_app_loading").vw.setLeft((int)(width*0.5d-(props.get("img_logo_app_loading").vw.getWidth()/2)));
props.get("longview_splashing").vw.setLeft((int)(width*0.5d-(props.get("longview_splashing").vw.getWidth()/2)));
}
}
