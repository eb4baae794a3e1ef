/*
 * Wraps a native data model created with ZROCL3_DATA_MODEL, which JZROReport.getDataModel has
 * native code fill from a report. Each list method creates an empty native collection, has native
 * code fill it with the model's sources or parameters, and wraps it in a
 * ReportsObjectListIterator.
 */
package oracle.des.cr.javaReportsAPI;

public class JZRODataModel extends JZROAPIObject {

  //----------------------------------------------------------
  public JZRODataModel() {
        super.createReportsObject(ZROCL3_DATA_MODEL);
  }

  //----------------------------------------------------------
  //--- JZRODataModel specific functions
  //----------------------------------------------------------
  public ReportsObjectListIterator getOrderedSources() {

    JZROCollection dsources = new JZROCollection(ZRO_DSOURCES);
    // ZRO_DSOURCES makes the iterator build JZROSQLDSource wrappers; the fill must happen before
    // the iterator constructor reads the first element.
    this._jni_GetDataModelOrderedSources(super.getInterface(), jzroDataModelOrderedDSources, dsources.getInterface());

    ReportsObjectListIterator iter = new ReportsObjectListIterator(dsources);
    return iter;
    }

  //----------------------------------------------------------
  public ReportsObjectListIterator getParameters() {

    JZROCollection params = new JZROCollection(ZRO_PARAMETERS);
    // ZRO_PARAMETERS makes the iterator build JZROParameter wrappers, again filled before the
    // iterator is made.
    this._jni_GetDataModelParameters(super.getInterface(), jzroDataModelParams, params.getInterface());

    ReportsObjectListIterator iter = new ReportsObjectListIterator(params);
    return iter;
    }

  //----------------------------------------------------------
  public void purgeEmptyGroups() {
        // Changes the native model in place and returns nothing.
        this._jni_PurgeEmptyGroups(super.getInterface());
  }


}
