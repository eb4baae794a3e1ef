/*
 * Creates a native object of the given class code and adds no methods of its own.
 */
package oracle.des.cr.javaReportsAPI;

public class JZRODSource extends JZROAPIObject {

  long m_DSource;

  //----------------------------------------------------------
  public JZRODSource(int type) {
        super.createReportsObject(type);
  }

}
