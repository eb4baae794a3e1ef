/*
 * Wraps a parameter handle taken from a collection and reads its name, system flag and LovSelect
 * text through native getters keyed by the zroParameter attribute codes.
 */
package oracle.des.cr.javaReportsAPI;

public class JZROParameter extends JZROAPIObject {

  //----------------------------------------------------------
  public JZROParameter( long obji) {
        // A zero handle is ignored by setInterface, so the object keeps handle 0.
        super.setInterface( obji );
  }

  //----------------------------------------------------------
  public String getName() {
    return super.getName( this.zroParameterName );
  }

  //----------------------------------------------------------
  public boolean getIsSystem() {
        return this._jni_GetIsSystem( super.getInterface(), zroParameterIsSystem );
  }

  //----------------------------------------------------------
  public String getLovSelect() {
    return this._jni_GetLovSelect( super.getInterface(), zroParameterLovSelect);
  }

}
