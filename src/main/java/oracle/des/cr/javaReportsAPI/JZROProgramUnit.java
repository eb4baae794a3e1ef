/*
 * Wraps a program unit handle taken from a collection and reads its name, base code type and
 * source text through native getters keyed by the zroProgramUnit attribute codes.
 */
package oracle.des.cr.javaReportsAPI;

public class JZROProgramUnit extends JZROAPIObject {

  //----------------------------------------------------------
  public JZROProgramUnit( long obji) {
        // Built by ReportsObjectListIterator for ZRO_PROGUNITS collections; a 0 handle leaves the
        // object with handle 0.
        super.setInterface( obji );
  }

  //----------------------------------------------------------
  public String getName() {
    return super.getName( this.zroProgramUnitName );
  }

  //----------------------------------------------------------
  public int getBaseType() {
    return this._jni_GetProgramUnitType( super.getInterface(), zroProgramUnitBaseCodeType);
  }

  //----------------------------------------------------------
  public String getSource() {
    return this._jni_GetProgramUnitSource( super.getInterface(), zroProgramUnitSource);
  }

}
