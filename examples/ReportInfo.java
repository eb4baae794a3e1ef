/*
 * Loads the report whose path is the first command-line argument and prints its name, attached
 * libraries, built-in package names, queries in data-model order with their SQL, parameters with
 * system flag and LOV query, and program units with base type and source. It then purges empty
 * data-model groups and closes the API.
 */
import java.util.Enumeration;

import oracle.des.cr.javaReportsAPI.*;

/**
 * Prints the parts of the report file named on the command line.
 */
public class ReportInfo {

  public static void main(String[] args) {
    JZROMain main = new JZROMain();
    // Opening must come before new JZROReport, since an object created after closeAPI gets a zero
    // interface, as the tests check.
    main.openAPI();

    JZROReport report = new JZROReport();
    report.load(args[0]);
    System.out.println("Report: " + report.getName());
    for (String lib : report.getAttachedLibraries())
      System.out.println("Attached library: " + lib);
    System.out.println("Built-in packages: " + main.getReportBuiltIns().keySet());

    JZRODataModel dm = report.getDataModel();
    for (Enumeration e = dm.getOrderedSources(); e.hasMoreElements(); ) {
      JZROSQLDSource q = (JZROSQLDSource)e.nextElement();
      System.out.println("Query " + q.getSQLName() + ":\n" + q.getSQLStatement());
    }
    for (Enumeration e = dm.getParameters(); e.hasMoreElements(); ) {
      JZROParameter p = (JZROParameter)e.nextElement();
      System.out.println("Parameter " + p.getName() + (p.getIsSystem() ? " (system)" : "") + ", LOV: " + p.getLovSelect());
    }
    for (Enumeration e = report.getObjectsByType(ReportsAPIConstants.ZRO_PROG_UNIT); e.hasMoreElements(); ) {
      JZROProgramUnit u = (JZROProgramUnit)e.nextElement();
      System.out.println("Program unit " + u.getName() + " (base type " + u.getBaseType() + "):\n" + u.getSource());
    }
    dm.purgeEmptyGroups();
    System.out.println("Empty groups purged");

    main.closeAPI();
  }
}
