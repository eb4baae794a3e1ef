/*
 * Wraps a data source handle from a ZRO_DSOURCES collection and reads its SQL name and SQL
 * statement through native getters keyed by the jzroSQLDSource attribute codes.
 */
package oracle.des.cr.javaReportsAPI;

public class JZROSQLDSource extends JZROAPIObject {


  //----------------------------------------------------------
  public JZROSQLDSource(long obji) {
        // A 0 handle is ignored, so the object keeps handle 0.
        super.setInterface(obji);
  }

  //----------------------------------------------------------
  //--- JZROSQLDSource specific functions
  //----------------------------------------------------------
  public String getSQLName() {
    // Uses a dedicated native getter with jzroSQLDSourceName (1) rather than the inherited
    // getName.
    return this._jni_GetSQLDSourceName(super.getInterface(), jzroSQLDSourceName);
    }

  //----------------------------------------------------------
  public String  getSQLStatement() {
        return  this._jni_GetSQLDSourceSQLStatement(super.getInterface(), jzroSQLDSourceSQLStatement);
  }

}
