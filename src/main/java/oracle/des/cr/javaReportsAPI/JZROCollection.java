/*
 * Wraps a native collection created from a type code and remembers that code so cursor calls and
 * ReportsObjectListIterator know which element kind it holds. getFirst and getNext return element
 * handles, with 0 for no element, and getAtEnd reports whether the cursor has run out.
 */
package oracle.des.cr.javaReportsAPI;

public class JZROCollection extends JZROAPIObject {

  private int m_type;

  //----------------------------------------------------------
  public JZROCollection(int type) {
    // The collection type code doubles as the native class code for creation.
    super.createReportsObject(type);
    m_type = type;
    }

  //----------------------------------------------------------
  public int getType() {
    return m_type;
    }

  //----------------------------------------------------------
  public long getFirst() {
    return this._jni_GetFirst(super.getInterface(), m_type);
  }

  public long getNext() {
    return this._jni_GetNext(super.getInterface(), m_type);
  }

  public boolean  getAtEnd() {
    return this._jni_GetAtEnd(super.getInterface());
  }

}
