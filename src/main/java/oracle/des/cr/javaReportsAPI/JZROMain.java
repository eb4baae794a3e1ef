/*
 * Loads the native library once when the class initializes, then gets a native context on
 * construction that openAPI and closeAPI hand back to native code. The other wrappers declare
 * their native methods in JZROAPIObject, but only this class loads the library, so those calls can
 * only link after JZROMain has been initialized. getReportBuiltIns needs no native state. It
 * builds a table mapping package names to arrays of built-in routine names.
 */
package oracle.des.cr.javaReportsAPI;

import java.util.Hashtable;

public class JZROMain extends JZROAPIObject {

        /**
         * Native context handle from _jni_JZROMain; the inherited m_obji stays 0 for this class.
         */
        long m_orContext;

        //---------------------------------------------------------
        //--- jni interface only
        static {
                try {
                 // System.mapLibraryName turns this into a platform file name, e.g.
                 // libJNIReportsLib.so on Linux, looked up on java.library.path.
                 System.loadLibrary("JNIReportsLib");
                }
		catch( Error e ){
			// A load failure is printed and rethrown, so JZROMain fails to initialize with its cause.
			System.out.println("Failed to load library");
			throw e;
                }
        }
        //---------------------------------------------------------
        public JZROMain() {
            // Runs after the static block, so the library is loaded before this first native call.
            this.m_orContext = _jni_JZROMain();
        }

        //---------------------------------------------------------
        //--- jzromain specific functions
        //---------------------------------------------------------
        public void openAPI() {
                // The int status from the native call is discarded, so callers get no result.
                _jni_OpenAPI(m_orContext);
            }


        //---------------------------------------------------------
        public void closeAPI() {
                // As with openAPI, the native status is discarded.
                _jni_CloseAPI(m_orContext);
            }


	public Hashtable getReportBuiltIns(){
		// A new table is built on each call, so a caller that changes it doesn't affect later
		// calls.
		Hashtable bi = new Hashtable();
		// Keys and names are upper case, and Hashtable lookups are case-sensitive, so "srw" finds
		// nothing.
		String[] s0 = { "BREAK","DO_SQL","GETERR_RUN","MESSAGE","REFERENCE","RUN_REPORT","SET_AFTER_FORM_HTML","SET_AFTER_PAGE_HTML","SET_AFTER_PRINTING_CODE","SET_AFTER_REPORT_HTML","SET_ATTR","SET_ATTR_STUB","SET_BACKGROUND_BORDER_COLOR","SET_BACKGROUND_FILL_COLOR","SET_BEFORE_FORM_HTML","SET_BEFORE_PAGE_HTML","SET_BEFORE_PRINTING_CODE","SET_BEFORE_REPORT_HTML","SET_BOOKMARK","SET_BORDER_PATTERN","SET_BORDER_WIDTH","SET_CHARMODE_TEXT","SET_CUSTOM_SPACING","SET_DISPLAY_NAME","SET_FIELD","SET_FIELD_CHAR","SET_FIELD_DATE","SET_FIELD_NUM","SET_FILL_PATTERN","SET_FONT_FACE","SET_FONT_SIZE","SET_FONT_STYLE","SET_FONT_WEIGHT","SET_FOREGROUND_BACKGROUND_COLOR","SET_FOREGROUND_FILL_COLOR","SET_FORMAT_MASK","SET_HYPERLINK","SET_HYPERLINK_ATTRS","SET_JUSTIFICATION","SET_LINKTAG","SET_MAXROW","SET_PAGE_NAVIGATION_HTML","SET_PDF_ACTION","SET_PRINTER_TRAY","SET_SPACING","SET_TEXT_COLOR","TRACE_ADD_OPTION","TRACE_END","TRACE_REM_OPTION","TRACE_START","USER_EXIT","USER_EXIT20" };
		bi.put("SRW",s0);
		String[] s1 = { "ADD_ARG","ADD_ARG_OBJ","CREATE_ARGLIST","CREATE_OBJ","DESTROY_ARGLIST","GET_BOOL_PROPERTY","GET_CHAR_PROPERTY","GET_NUM_PROPERTY","GET_OBJ_PROPERTY","INVOKE","INVOKE_CHAR","INVOKE_NUM","INVOKE_OBJ","ISSUPPORTED","LAST_EXCEPTION","RELEASE_OBJ","SET_PROPERTY" };
		bi.put("OLE2",s1);
		// Some names recur across packages, such as ISSUPPORTED under OLE2 and DDE and EXECUTE
		// under DDE and STPROC, so a name alone doesn't fix its package.
		String[] s2 = {  "APP_BEGIN","APP_END","APP_FOCUS","EXECUTE","GETFORMATNUM","GETFORMATSTR","INITIATE","ISSUPPORTED","POKE","REQUEST","TERMINATED"};
		bi.put("DDE",s2);
		String[] s3 = {"FIND_FUNCTION","FIND_LIBRARY","GENERATE_FOREIGN","IS_NULL_PTR","LOAD_LIBRARY","REGISTER_FUNCTION","REGISTER_LIBRARY","REGISTER_PARAMETER","REGISTER_RETURN","UNLOAD_LIBRARY"};
		bi.put("ORA_FFI",s3);
		String[] s4 = { "ALL_COLUMNS","ALL_DBTABLES","ALL_DBTYPES","ALL_DBVIEWS","ALL_DB_USERS","ALL_OBJ_OWNERS","ALL_PROGUNITS","ALL_PU_OWNERS","ALL_TAB_OWNERS","ALL_TRIG_OWNERS","ALL_TRIGS","ALL_TY_ATTRS","ALL_TY_METHODS","GET_OBJ_ERRORS","GET_PROGUNIT","GET_TRIGGER","PROGUNIT_ERRORS","PROGUNIT_GRANTEES","PROGUNIT_REFBY","PROGUNIT_REFS","PROGUNIT_SRCLINES","PROGUNIT_STATUS","TABLE_EXISTS","TRIGGER_STATUS","USER_PROGUNITS","VIEW_EXISTS"  };
		bi.put("ORA_DE",s4);
		String[] s5 = {  "ALL_COLUMNS","CREATE_TIMER","DESTROY_TIMER","ELAPSED_TIME","RESET_TIMER","START_TIMER","STOP_TIMER"};
		bi.put("ORA_PROF",s5);
		String[] s6 = {  "AMERICAN","AMERICAN_DATE","GET_LANG_SCALAR","GET_LANG_STR","LINGUISTIC_COLLATE","LINGUISTIC_SPECIALS","MODIFIED_DATE_FMT","RIGHT_TO_LEFT","SIMPLE_CS","SINGLE_BYTE"};
		bi.put("ORA_NLS",s6);
		String[] s7 = {  "FCLOSE","FOPEN","GET_LINE","IS_OPEN","NEW_LINE","PUT","PUTF","PUT_LINE"};
		bi.put("TEXT_IO",s7);
		String[] s8 = {  "RFCLOSE","RFOPEN","RFREAD"};
		bi.put("TOOL_RES",s8);
		String[] s9 = {  "CLEAR","CODE","ENCODE","MESSAGE","NERRORS","POP"};
		bi.put("TOOL_ERR",s9);
		String[] s10 = {  "BIND_I","BIND_IO","BIND_O","CBINDBI","CBINDBIO","CBINDBO","CBINDCI","CBINDCIO","CBINDCO","CBINDDI","CBINDDIO","CBINDDO","CBINDNI","CBINDNIO","CBINDNO","CRETRIEVEB","CRETRIEVEC","CRETRIEVED","CRETRIEVEN","EXECUTE","HSTDEF","INIT","RETRIEVE"};
		bi.put("STPROC",s10);
		String[] s11 = {"APPENDITEM","DELETEITEM","DESTROY","GETITEM","INSERTITEM","MAKE","NITEMS","PREPENDITEM"};
		bi.put("LIST",s11);
		String[] s12 = {  "GETC","GETD","GETI","GETN","INTERPRET","SETC","SETD","SETI","SETN","SUSPEND"};
		bi.put("DEBUG",s12);
		String[] s13 = {  "COUNT","DELETE","EXISTS","EXTEND","FIRST","LAST","LIMIT","NEXT","PRIOR","TRIM" };
		bi.put("PLITBLM",s13);


		// The raw Hashtable holds Object values; callers must cast each value to String[].
		return bi;
	}

        //--------------------

}
