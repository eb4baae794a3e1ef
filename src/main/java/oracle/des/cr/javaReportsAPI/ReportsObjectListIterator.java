/*
 * Walks a JZROCollection through its native cursor and hands out one wrapper per element, chosen
 * by the collection type. It keeps at most one pending handle. m_obj holds the element read in the
 * constructor or one moved in from m_next, and m_next holds an element fetched by hasNext. next()
 * returns the pending element and clears it, while hasNext() fetches only when nothing is pending.
 * Calling next() twice without hasNext() returns null the second time, since next() never fetches.
 */
package oracle.des.cr.javaReportsAPI;

import java.util.Enumeration;

public class ReportsObjectListIterator implements Enumeration, ReportsAPIConstants {

        private transient long                  m_obj;
        private transient long                  m_next;
        private JZROCollection                  m_Collection;
        private transient int                   m_type;

        //-----------------------------------------------------
        public ReportsObjectListIterator( JZROCollection list ) {
                m_Collection = list;
                m_type = list.getType();
                // The first element is read here, so the collection must already be filled;
                // JZRODataModel and JZROReport fill it before building the iterator.
                m_obj = m_Collection.getFirst();
           }

        //-----------------------------------------------------
        public boolean hasMoreElements() {
                return hasNext();
           }

        public boolean hasNext() {
                        boolean retval = false;
                        // A pending element is reported without asking the native side.
                        if (m_obj != 0 || m_next != 0) {
                                retval = true;
                                }
                        else {
                                // Only with nothing pending does a call step the native cursor.
                                m_next = m_Collection.getNext();
                                // The end is decided by getAtEnd, not by the handle: if getNext
                                // gives 0 while not at end, hasNext returns true and the following
                                // next() returns null.
                                retval = !m_Collection.getAtEnd();
                                }
                        return retval;
           }

        //-----------------------------------------------------
       public Object nextElement() {
              return next();
           }

        public Object next() {
                // Moves an element fetched by hasNext into m_obj so both paths share the code
                // below.
                if (m_obj == 0 && m_next != 0) {
                        m_obj = m_next;
                        m_next = 0;
                        }

                Object retval = null;
                if (m_obj != 0) {
                        // An unknown type, such as the 0 JZROReport uses for types other than
                        // ZRO_PROG_UNIT, matches no case and yields null, yet the element is still
                        // consumed.
                        switch(m_type) {
                           case ReportsAPIConstants.ZRO_DSOURCES:
                                  retval = new JZROSQLDSource(m_obj);
                                 break;
                           case ReportsAPIConstants.ZRO_PARAMETERS:
                                  retval = new JZROParameter(m_obj);
                                 break;
                           case ReportsAPIConstants.ZRO_PROGUNITS:
                                  retval = new JZROProgramUnit(m_obj);
                                 break;
                                }
                        // Clearing the pending element makes the next hasNext call step the native
                        // cursor.
                        m_obj = 0;
                        }
                 return retval;
           }

}
