/*
 * Scales every view of the layout, then places the banner, download button, list and
 * current-download panel from the screen width and scale, each relative to views positioned before
 * it.
 */
package belritor.pptxtopdf.converter.designerscripts;

public class LS_1{

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel,anywheresoftware.b4a.keywords.LayoutValues newSize, java.util.Map designerMap,java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> props,  int width, int height, float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(props);
props.get("pnl_bannerads").vw.setTop((int)(2*scale));
props.get("pnl_bannerads").vw.setHeight((int)(90d*scale));
// Centres the button within pnl_album's width; the button's half-width uses integer division.
props.get("cmd_gotoconvert").vw.setLeft((int)((props.get("pnl_album").vw.getWidth()/2d)-(props.get("cmd_gotoconvert").vw.getWidth()/2)));
props.get("btn_downloadmain").vw.setLeft((int)(((width*1d)/2d)-(props.get("btn_downloadmain").vw.getWidth()/2d)));
props.get("btn_convert").vw.setLeft((int)((props.get("pnl_currentdown").vw.getWidth()/2d)-(props.get("btn_convert").vw.getWidth()/2d)));
// With scale 2 the banner spans 4 to 184, so the button top becomes 204.
props.get("btn_downloadmain").vw.setTop((int)((props.get("pnl_bannerads").vw.getTop()+props.get("pnl_bannerads").vw.getHeight())+(10d*scale)));
props.get("xclv").vw.setLeft((int)(0));
props.get("xclv").vw.setWidth((int)((width*1d)-(0)));
props.get("pnl_currentdown").vw.setTop((int)((props.get("btn_downloadmain").vw.getTop()+props.get("btn_downloadmain").vw.getHeight())+(10d*scale)));
// Fills down to 5*scale short of pnl_download's height, so this must follow the top set above.
props.get("pnl_currentdown").vw.setHeight((int)((props.get("pnl_download").vw.getHeight()-props.get("pnl_currentdown").vw.getTop())-(5d*scale)));
}
}
