/*
 * Represents one report. It creates a native report object, and load swaps in the handle of a
 * report read from a location. Its getters then read the name, data model, objects by type and
 * attached libraries from the current handle. The data model and object lists come back as fresh
 * wrappers that native code fills from the report.
 */
package oracle.des.cr.javaReportsAPI;

public class JZROReport extends JZROAPIObject {

        /**
         * Last handle returned by _jni_Load, kept even when 0; the getters use the inherited
         * handle instead.
         */
        long m_Report;
        //---------------------------------------------------------
        public JZROReport() {
            // Creates the native report object up front; load replaces it with the loaded report.
            super.createReportsObject(ZROCL2_REPORT);
        }

        //---------------------------------------------------------
        //--- jzroreport specific functions
        //---------------------------------------------------------
        public void load(String location) {
                // Always opens in file mode. The getters act on the returned handle; a failed load
                // (0) keeps the handle from the constructor.
                this.m_Report = _jni_Load(location, this.jzroReportSaveInFile);
                super.setInterface(this.m_Report);
        }


        //---------------------------------------------------------
        public String getName() {
                return super.getName( this.jzroReportName );
        }


        //---------------------------------------------------------
        public  JZRODataModel getDataModel() {

                // The model wrapper creates its own native object first, and the native call then
                // fills that object through dmi from the report.
                JZRODataModel dm = new JZRODataModel();
                long obji = super.getInterface();
                long dmi = dm.getInterface();
                this._jni_GetReportDataModel(obji, this.jzroReportDataModel, dmi);

                return dm;
         }

          public ReportsObjectListIterator getObjectsByType(int object_type) {
                // Only ZRO_PROG_UNIT (29) maps to a collection type. Any other object type leaves
                // col_type 0, so the iterator's switch matches no case and next() returns null for
                // every element.
                int col_type = 0;
                if (object_type == ZRO_PROG_UNIT)
                   col_type = ZRO_PROGUNITS;

                JZROCollection objects = new JZROCollection(col_type);
                this._jni_GetObjectsByType(super.getInterface(), object_type, objects.getInterface());

                ReportsObjectListIterator iter = new ReportsObjectListIterator(objects);
                return iter;
                }

                //----------------------------------------------------------
          public String[] getAttachedLibraries() {
             // Returns the array native code builds as is, with no copy or null check here.
             return this._jni_GetAttachedLibs(super.getInterface(), jroReportAttachedLibs);
          }
}
