/*
 * Holds command-line spellings of options as static strings, each computed once when the class
 * initializes, by calling toString on a GridHomeOption constant. Because they are computed rather
 * than literal, they are not compile-time constants: they cannot serve as switch case labels, and
 * reading one initializes both classes. A spelling changed in GridHomeOption therefore reaches
 * every reader of these fields without further edits. Several field names differ from their member
 * names, such as JOB_ID_OPTION from JOBID, so trace a field by the member it reads.
 */
package oracle.cluster.gridhome.ghctl;

import oracle.cluster.gridhome.client.GridHomeOption;

/**
 * Command-line names of the options that CmdOption reads by constant. Each is taken from its
 * GridHomeOption, so a name stands in one place.
 */
public class OptConstants {
  public static final String ATTR_FILE_OPTION = GridHomeOption.ATTRFILE.toString();
  public static final String BATCHES_OPTION = GridHomeOption.BATCHES.toString();
  public static final String DBHOMES_OPTION = GridHomeOption.DBHOMES.toString();
  public static final String DESTHOME_PATH_OPTION = GridHomeOption.DESTHOME_PATH.toString();
  public static final String DRAINTIMEOUT_OPTION = GridHomeOption.DRAINTIMEOUT.toString();
  public static final String GIAAS_HOST = GridHomeOption.GIAAS_HOST.toString();
  public static final String GIAAS_PORT = GridHomeOption.GIAAS_PORT.toString();
  public static final String JOB_ID_OPTION = GridHomeOption.JOBID.toString();
  public static final String LOCAL_OPTION = GridHomeOption.LOCAL.toString();
  public static final String NEWNODES_OPTION = GridHomeOption.NEWNODES.toString();
  public static final String RACONETIMEOUT_OPTION = GridHomeOption.RACONETIMEOUT.toString();
  public static final String SAF_OPTION = GridHomeOption.SAF.toString();
  public static final String SCHEDULE_OPTION = GridHomeOption.SCHEDULE.toString();
  public static final String SOFTWARE_ONLY_OPTION = GridHomeOption.SOFTWARE_ONLY.toString();
  public static final String STAGGER_OPTION = GridHomeOption.STAGGER.toString();
  public static final String STOPOPTION_OPTION = GridHomeOption.STOPOPTION.toString();
  public static final String TARGET_NODE_OPTION = GridHomeOption.TARGETNODE.toString();
  public static final String TEMP_LOC_OPTION = GridHomeOption.TEMPLOC.toString();
}
