/*
 * Holds the integer codes shared by Java and native code. They cover class codes for creating
 * native objects, collection codes that pick the wrapper the iterator builds, storage modes for
 * loading, and per-kind attribute codes for the native getters. An attribute code only has meaning
 * with its own kind of object, so numbers recur across groups. For example, 1 is the name code for
 * reports, data models, program units, parameters and data sources. Classes get these by
 * implementing the interface.
 */
package oracle.des.cr.javaReportsAPI;

public interface ReportsAPIConstants {

        /**
         * Class codes for createReportsObject; ZROCL2_REPORT is also the value JZROAPIObject's
         * class map stores as "56".
         */
        public static final int ZROCL3_DATA_MODEL   =  37;
        public static final int ZROCL4_DATA_SOURCE  =  39;
        public static final int ZROCL2_REPORT       =  56;

        /**
         * An object type for getObjectsByType, separate from the collection type ZRO_PROGUNITS;
         * JZROReport maps 29 to 102.
         */
        public static final int ZRO_PROG_UNIT       =  29;       //Object type for program units

        /**
         * Collection codes, passed to native code both as the creation class code and as the
         * cursor type. Each also picks the wrapper in ReportsObjectListIterator.next: DSOURCES
         * builds JZROSQLDSource, PARAMETERS builds JZROParameter and PROGUNITS builds
         * JZROProgramUnit.
         */
        public static final int ZRO_DSOURCES        = 100;
        public static final int ZRO_PARAMETERS      = 101;
        public static final int ZRO_PROGUNITS       = 102;


        /**
         * Storage modes passed as the second argument of _jni_Load.
         */
        public static final int jzroReportSaveInDatabase   = 1;
        public static final int jzroReportSaveInFile       = 2;

        /**
         * Report attribute codes used with a report handle; the values have gaps, with nothing at
         * 3 to 9 or 12.
         */
        public static final int jzroReportName         =  1;
        public static final int jzroReportComment      =  2;
        public static final int jzroReportDataModel    =  10;
        public static final int jzroReportLayout       =  11;
        public static final int jzroReportDfltReport   =  13;
        public static final int jroReportRoleName      = 14;
        public static final int jroReportRolePassword  = 15;
        public static final int jroReportAttachedLibs  = 16;


        /**
         * Data model attribute codes; JZRODataModel passes Params (12) and OrderedDSources (15)
         * when filling its collections.
         */
        public static final int jzroDataModelName = 1;
        public static final int jzroDataModelComment = 2;
        public static final int jzroDataModelOwningMod = 3;
        public static final int jzroDataModelTopGroups = 10;
        public static final int jzroDataModelTopColumns = 11;
        public static final int jzroDataModelParams = 12;
        public static final int jzroDataModelDSources = 13;
        public static final int jzroDataModelTopCrossProducts = 14;
        public static final int jzroDataModelOrderedDSources = 15;

        /**
         * Program unit attribute codes; JZROProgramUnit reads Name (1), Source (11) and
         * BaseCodeType (100).
         */
        public static final int zroProgramUnitName = 1;
        public static final int zroProgramUnitComment = 2;
        public static final int zroProgramUnitOwningMod = 3;
        public static final int zroProgramUnitCodeType = 10;
        public static final int zroProgramUnitSource = 11;
        public static final int zroProgramUnitAssociatedWith = 12;
        public static final int zroProgramUnitIsTemplate = 13;
        public static final int zroProgramUnitBaseCodeType = 100;

        /**
         * Program unit type values 1 to 4, a separate set from the attribute codes above even
         * though the numbers overlap.
         */
        public static final int zroProgramUnitTypePackageSpec = 1;
        public static final int zroProgramUnitTypePackageBody = 2;
        public static final int zroProgramUnitTypeProcedure = 3;
        public static final int zroProgramUnitTypeFunction = 4;

        /**
         * Parameter attribute codes; JZROParameter reads Name (1), LovSelect (104) and IsSystem
         * (105).
         */
        public static final int zroParameterName = 1;
        public static final int zroParameterComment = 2;
        public static final int zroParameterOwningMod = 3;
        public static final int zroParameterGroup = 10;
        public static final int zroParameterPosition = 11;
        public static final int zroParameterProdOrder = 12;
        public static final int zroParameterNullValue = 13;
        public static final int zroParameterDataType = 14;
        public static final int zroParameterDataFormat = 15;
        public static final int zroParameterValueWidth = 16;
        public static final int zroParameterPrecision = 17;
        public static final int zroParameterScale = 18;
        public static final int zroParameterBreakColumn = 19;
        public static final int zroParameterDfltColumn = 20;
        public static final int zroParameterNameUsed = 21;
        public static final int zroParameterIsTemplate = 24;
        public static final int zroParameterType = 100;
        public static final int zroParameterInpmask = 101;
        public static final int zroParameterLovRestrict = 102;
        public static final int zroParameterLovStatList = 103;
        public static final int zroParameterLovSelect = 104;
        public static final int zroParameterIsSystem = 105;
        public static final int zroParameterHideFirstColumn = 106;

        /**
         * Generic data source attribute codes; they share numbers 1 to 3 and 10 to 12 with the SQL
         * data source codes below.
         */
        public static final int jzroDSourceName = 1;
        public static final int jzroDSourceComment = 2;
        public static final int jzroDSourceOwningMod = 3;
        public static final int jzroDSourceDSItems = 10;
        public static final int jzroDSourceRootGroups = 11;
        public static final int jzroDSourceDSLinks = 12;

        /**
         * JZROSQLDSource reads Name (1) and SQLStatement (100), the one code the SQL group adds.
         */
        public static final int jzroSQLDSourceName = 1;
        public static final int jzroSQLDSourceComment = 2;
        public static final int jzroSQLSourceOwningMod = 3;
        public static final int jzroSQLDSourceDSItems = 10;
        public static final int jzroSQLDSourceRootGroups = 11;
        public static final int jzroSQLDSourceDSLinks =12;
        public static final int jzroSQLDSourceSQLStatement= 100;

}
