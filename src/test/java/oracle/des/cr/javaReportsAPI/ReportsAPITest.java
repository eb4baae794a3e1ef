/*
 * Exercises the reports API against a sample report: each test gets a freshly opened JZROMain and
 * a report loaded in openAndLoad, and close shuts the API afterwards. The first group checks what
 * the example jobs read: name, ordered queries, parameters, program units, libraries, built-ins,
 * purge, handles and class codes. The second checks the edge cases those jobs rely on, such as
 * empty collections, a missing file and objects created after closeAPI.
 */
package oracle.des.cr.javaReportsAPI;

import static org.junit.Assert.*;

import java.util.Hashtable;
import java.util.Vector;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Runs each job as a caller does: JZROMain first and opened, then a JZROReport loaded from the
 * sample report.
 */
public class ReportsAPITest implements ReportsAPIConstants {

  private JZROMain main;
  private JZROReport report;

  /**
   * The API is opened before the report is created because objects built after closeAPI get a zero
   * interface, as noObjectAfterCloseAPI shows.
   */
  @Before
  public void openAndLoad() {
    main = new JZROMain();
    main.openAPI();
    report = new JZROReport();
    report.load("src/test/resources/sample.rep");
  }

  @After
  public void close() {
    main.closeAPI();
  }

  /**
   * Drains the iterator from its current position into a Vector in iteration order, so a partly
   * consumed iterator yields only its remaining elements.
   */
  private static Vector all(ReportsObjectListIterator iter) {
    Vector v = new Vector();
    while (iter.hasMoreElements())
      v.addElement(iter.nextElement());
    return v;
  }

  //----------------------------------------------------------
  //--- jobs
  //----------------------------------------------------------
  @Test
  public void reportName() {
    assertEquals("EMP_REPORT", report.getName());
  }

  @Test
  public void orderedQueriesWithSQL() {
    Vector q = all(report.getDataModel().getOrderedSources());
    assertEquals(2, q.size());
    assertEquals("Q_DEPT", ((JZROSQLDSource)q.get(0)).getSQLName());
    assertEquals("SELECT DEPTNO, DNAME\nFROM DEPT", ((JZROSQLDSource)q.get(0)).getSQLStatement());
    assertEquals("Q_EMP", ((JZROSQLDSource)q.get(1)).getSQLName());

    ReportsObjectListIterator iter = report.getDataModel().getOrderedSources();
    iter.nextElement();
    // A second hasMoreElements call must not advance the iterator, so Q_EMP is still returned
    // next.
    iter.hasMoreElements();
    assertTrue(iter.hasMoreElements());
    assertEquals("Q_EMP", ((JZROSQLDSource)iter.nextElement()).getSQLName());
  }

  @Test
  public void parametersWithSystemFlagAndLov() {
    Vector p = all(report.getDataModel().getParameters());
    assertEquals(2, p.size());
    JZROParameter destype = (JZROParameter)p.get(0), deptno = (JZROParameter)p.get(1);
    assertEquals("DESTYPE", destype.getName());
    assertTrue(destype.getIsSystem());
    assertNull(destype.getLovSelect());
    assertEquals("P_DEPTNO", deptno.getName());
    assertFalse(deptno.getIsSystem());
    assertEquals("SELECT DEPTNO FROM DEPT", deptno.getLovSelect());
  }

  @Test
  public void programUnitsWithTypeAndSource() {
    Vector u = all(report.getObjectsByType(ZRO_PROG_UNIT));
    assertEquals(2, u.size());
    JZROProgramUnit cf = (JZROProgramUnit)u.get(0);
    assertEquals("CF_TOTAL", cf.getName());
    assertEquals(zroProgramUnitTypeFunction, cf.getBaseType());
    assertTrue(cf.getSource().startsWith("function CF_TOTAL return number is\nbegin"));
    assertEquals(zroProgramUnitTypePackageSpec, ((JZROProgramUnit)u.get(1)).getBaseType());
  }

  @Test
  public void attachedLibraries() {
    assertArrayEquals(new String[] { "COMMON_LIB", "FORMAT_LIB" }, report.getAttachedLibraries());
  }

  @Test
  public void builtInsPerPackageInAFreshTable() {
    Hashtable bi = main.getReportBuiltIns();
    // The table holds one entry per built-in package, each mapping to a String array of names, and
    // the same name, MESSAGE, appears under more than one package.
    assertEquals(14, bi.size());
    assertTrue(java.util.Arrays.asList((String[])bi.get("SRW")).contains("MESSAGE"));
    assertTrue(java.util.Arrays.asList((String[])bi.get("TOOL_ERR")).contains("MESSAGE"));
    // Removing SRW from this table leaves the next getReportBuiltIns result intact, so each call
    // returns a separate table.
    bi.remove("SRW");
    assertNotNull(main.getReportBuiltIns().get("SRW"));
  }

  @Test
  public void purgeEmptyGroupsKeepsQueries() {
    JZRODataModel dm = report.getDataModel();
    dm.purgeEmptyGroups();
    assertEquals(2, all(dm.getOrderedSources()).size());
  }

  @Test
  public void bareDataSourceHandle() {
    JZRODSource ds = new JZRODSource(ZROCL4_DATA_SOURCE);
    assertTrue(ds.getInterface() != 0);
    // Setting zero does not clear a live handle; only closeInterface resets it to 0.
    ds.setInterface(0);
    assertTrue(ds.getInterface() != 0);
    ds.closeInterface();
    assertEquals(0, ds.getInterface());
  }

  @Test
  public void reportClassCode() {
    assertEquals("56", JZROAPIObject.getClass(JZROReport.class));
    // Classes without a code give null rather than a default value.
    assertNull(JZROAPIObject.getClass(JZRODataModel.class));
  }

  //----------------------------------------------------------
  //--- rules the jobs rest on
  //----------------------------------------------------------
  @Test
  public void emptyCollectionHasNoElements() {
    // A data model that was never loaded still returns an iterator, which is empty rather than
    // null.
    assertFalse(new JZRODataModel().getOrderedSources().hasMoreElements());
  }

  @Test
  public void otherObjectTypeGivesNoProgramUnit() {
    assertFalse(report.getObjectsByType(ZROCL3_DATA_MODEL).hasMoreElements());
  }

  @Test
  public void missingFileLeavesReportUnnamed() {
    JZROReport missing = new JZROReport();
    missing.load("src/test/resources/no-such.rep");
    // A failed load raises no exception here; the only sign of it is a null name.
    assertNull(missing.getName());
  }

  @Test
  public void noObjectAfterCloseAPI() {
    main.closeAPI();
    assertEquals(0, new JZROReport().getInterface());
  }
}
