/*
 * Holds one native object handle as a long and declares the native calls that create objects, read
 * attributes, walk collections and load reports by that handle. Subclasses either ask native code
 * to create a fresh object of a class code or adopt a handle they are given. They then pass that
 * handle plus an attribute code to the native getters. A handle of 0 means none: setInterface
 * ignores 0, closeInterface sets it to 0, and no native call frees anything. The static map ties a
 * Java class to its class code as a string.
 */
package oracle.des.cr.javaReportsAPI;

import java.util.Hashtable;

public class JZROAPIObject implements ReportsAPIConstants {

  /**
   * Native handle, 0 until createReportsObject or setInterface sets it; every subclass getter
   * passes it to native code.
   */
  private long m_obji;

  private static final Hashtable m_zroClassMap = new Hashtable();

  static {
    // Maps the report class to native class code 56.
    m_zroClassMap.put(JZROReport.class, String.valueOf(ZROCL2_REPORT));
  }

  //----------------------------------------------------------
  public static String getClass(Class clazz) {
    // Gives null for any class not put in the map; only JZROReport is mapped, so JZROReport.class
    // yields "56".
    return (String)m_zroClassMap.get(clazz);
  }

  //----------------------------------------------------------
  public void createReportsObject(int type) {
    // Overwrites any earlier handle without a native call to release it.
    this.m_obji = _jni_createReportsObject(type);
  }

  public void setInterface(long objectid) {
    // A zero id is ignored so the current handle survives, e.g. a load that returns 0.
    if (objectid != 0)
      this.m_obji = objectid;
  }

  public long getInterface() {
    return this.m_obji;
  }

  public void closeInterface() {
    // Only forgets the handle on the Java side; no native call is made.
    this.m_obji = 0;
  }

  //----------------------------------------------------------
  //--- generic zro functions
  //----------------------------------------------------------
  public String getName(int attr) {
        // attr is an attribute code from ReportsAPIConstants for this kind of object, e.g.
        // jzroReportName for a report.
        return _jni_GetName(getInterface(), attr);
  }


  //----------------------------------------------------------
  // Native methods
  public native long _jni_createReportsObject(int type);

  public native String _jni_GetName(long obj, int attr);

  /**
   * Cursor calls take the collection's type code with its handle, while _jni_GetAtEnd takes only
   * the handle.
   */
  public native long _jni_GetFirst(long obj, int type);

  public native long _jni_GetNext(long obj, int type);

  public native boolean _jni_GetAtEnd(long obj);

  public native long _jni_JZROMain();

  public native int _jni_OpenAPI(long context);

  public native int _jni_CloseAPI(long context);

  public native long _jni_Load(String location, int mode);

  /**
   * These fill-style calls return nothing; native code writes into the object or collection whose
   * handle is passed last.
   */
  public native void _jni_GetReportDataModel(long obj, int attr, long dataModel);

  public native void _jni_GetObjectsByType(long obj, int attr, long collection);

  public native String[] _jni_GetAttachedLibs(long obj, int attr);

  public native void _jni_PurgeEmptyGroups(long obj);

  public native void _jni_GetDataModelOrderedSources(long obj, int attr, long collection);

  public native void _jni_GetDataModelParameters(long obj, int attr, long collection);

  public native String _jni_GetSQLDSourceName(long obj, int attr);

  public native String _jni_GetSQLDSourceSQLStatement(long obj, int attr);

  public native int _jni_GetProgramUnitType(long obj, int attr);

  public native String _jni_GetProgramUnitSource(long obj, int attr);

  public native boolean _jni_GetIsSystem(long obj, int attr);

  public native String _jni_GetLovSelect(long obj, int attr);

  //----------------------------------------------------------
}
