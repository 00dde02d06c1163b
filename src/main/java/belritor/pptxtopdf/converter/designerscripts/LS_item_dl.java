/*
 * Applies the layout library's automatic scaling at rate 0.3 to every view in props, and does no
 * further per-view positioning.
 */
package belritor.pptxtopdf.converter.designerscripts;

public class LS_item_dl{

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel,anywheresoftware.b4a.keywords.LayoutValues newSize, java.util.Map designerMap,java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> props,  int width, int height, float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(props);
}
}
