/*
 * Defines one enum whose constants each carry a fixed string, which toString returns in place of
 * the constant's name, so a constant can be dropped straight into string concatenation or
 * attribute maps. Most values are written literally, and numbers are stored as their decimal text.
 * Many type names are built during class initialization by joining "ora.", an earlier constant's
 * value, a dot and the TYPE or GTYPE suffix. A few values are computed once when the class loads:
 * the path and line separators from system properties, two platform-dependent values from private
 * helpers that check the OS group, and a script file name from a newly created system object.
 * Several distinct constants share the same text.
 */
package oracle.cluster.impl.crs;

import oracle.ops.mgmt.nativesystem.DeterminePlatform;
import oracle.ops.mgmt.nativesystem.SystemFactory;

/**
 * This class represents all the Resource literals used commonly.
 */
public enum ResourceLiterals {

    // CHECKSTYLE:OFF
    FORCE ("force"),
    /**
     * Single-character symbols kept as strings, so they concatenate like every other value here
     * without a char-to-String conversion.
     */
    STAR("*"),
    AT("@"),
    PERCENT("%"),
    PLUS("+"),
    /**
     * Read from system properties once, when the enum class initializes, so a later change to the
     * property does not reach these values; if a property is unset, System.getProperty yields null
     * and toString returns null.
     */
    PATHSEP (System.getProperty("file.separator")),
    LINESEP ( System.getProperty("line.separator")),
    JAVA_PROP_PREFIX ("-J-D"),
    BASE_TYPE ("BASE_TYPE"),
    /**
     * Its value "type" is the suffix appended to every composed ".type" name below, so changing it
     * renames all of them at once.
     */
    TYPE ("type"),                   // Required attribute
    TYPE_NAME("type_name"),          // Attribute for the friendly name of the type
    TYPE_ATTR ("TYPE"),
    /**
     * Used instead of TYPE only by ASM_GROUP_TYPE below, giving "ora.asmgroup.gtype".
     */
    GTYPE ("gtype"),                 // Required attribute for group resource
    GTYPE_NAME("gtype_name"),        // Required attribute for group resource

    // Base types
    RESOURCE                 ("resource"),
    LOCAL_RESOURCE           ("local_resource"),
    CLUSTER_RESOURCE         ("cluster_resource"),
    CLUSTER_RESOURCEGROUP ("cluster_resourcegroup"),

    CLUSTER_VIP ("cluster_vip"),

    // Resource Type prefixes
    BASEFS               ("basefs"),
    ACFS_CLUSTER         ("acfs_cluster"),
    FS                   ("fs"),
    NET                  ("net"),
    NETWORK              ("network"),
    ONS                  ("ons"),
    /**
     * Numeric settings are turned into decimal text with String.valueOf, so toString returns
     * "6100" and callers that need a number must parse it back.
     */
    ONS_LOCAL_PORT       (String.valueOf(6100)), // ONS configuration values
    ONS_REMOTE_PORT      (String.valueOf(6200)),
    ONS_REMOTE_HOSTS     (""),
    ONS_EM_PORT          (String.valueOf(2016)),
    ONS_SSL_ENABLED_VALUE (String.valueOf(1)),
    ONS_SSL_DISABLED_VALUE (String.valueOf(0)),


    /**
     * Each end value is 50 above its matching start: 6100 to 6150 for the local port and 6200 to
     * 6250 for the remote port.
     */
    ONS_LOCAL_PORT_END      (String.valueOf(6150)),
    ONS_REMOTE_PORT_END     (String.valueOf(6250)),
    ONS_LOG_FILE             (""),
    ONS_LOG_COMP             (""),
    ONS_DEBUG_FILE           (""),
    ONS_DEBUG_COMP           (""),

    GSD                  ("gsd"),
    LISTENER             ("listener"),
    LSNR                 ("lsnr"),
    LSNR_ASM             ("LSNR_ASM"),
    MGMTDB               ("mgmtdb"),
    MGMTLSNR             ("mgmtlsnr"),
    SCAN                 ("scan"),
    GNS                  ("gns"),
    GNS_VIP              ("gns_vip"),
    VIP                  ("vip"),
    SCAN_VIP             ("scan_vip"),
    SCAN_LISTENER        ("scan_listener"),
    ASM                  ("asm"),
    ASMNET               ("ASMNET"),
    ASMGROUP             ("asmgroup"),
    IOSGROUP             ("iosgroup"),
    LOCAL_ASM            ("local_asm"),
    CLUSTER_ASM          ("cluster_asm"),
    IOSERVER             ("ioserver"),
    IOS                  ("ios"),
    PROXY_ASM            ("proxy_advm"),
    CLUSTER_LISTENER     ("cluster_listener"),
    /**
     * Composed from constants declared earlier, because enum constants are created in declaration
     * order and the earlier ones must already exist; for example "ora." + "cluster_listener" + '.'
     * + "type" gives "ora.cluster_listener.type".
     */
    CLUSTER_LISTENER_TYPE ("ora." + CLUSTER_LISTENER.toString() + '.' + TYPE.toString()),
    ASM_LISTENER         ("asm_listener"),
    ASM_LISTENER_TYPE    ("ora." + ASM_LISTENER.toString() + '.' + TYPE.toString()),
    CLUSTER_ASM_LISTENER ("cluster_asm_listener"),
    CLUSTER_ASM_LISTENER_TYPE ("ora." + CLUSTER_ASM_LISTENER.toString() + '.' + TYPE.toString()),
    LOCAL_ASM_LISTENER   ("local_asm_listener"),
    LOCAL_ASM_LISTENER_TYPE ("ora." + LOCAL_ASM_LISTENER.toString() + '.' + TYPE.toString()),
    IOS_LISTENER         ("ios_listener"),
    IOS_LISTENER_TYPE    ("ora." + IOS_LISTENER.toString() + '.' + TYPE.toString()),
    RIM_LISTENER         ("leaf_listener"),
    ACFS                 ("acfs"),
    ADVM                 ("advm"),
    VOLUME               ("volume"),
    DG                   ("dg"),
    CLUSTER_DISKGROUP    ("cluster_diskgroup"),
    LOCAL_DISKGROUP      ("local_diskgroup"),
    DISKGROUP            ("diskgroup"),
    DATABASE             ("database"),
    DB                   ("db"),
    INST                 ("inst"),
    DHCP_PROXY           ("dhcpproxy"),
    TFTP                 ("tftp"),
    SERVICE              ("service"),
    SVC                  ("svc"),
    PRECONNECT           ("_preconnect"),
    SERVERGROUP          ("svg"),
    ACTIVE_SERVERS       ("ACTIVE_SERVERS"),
    CSSD_RESOURCE        ("ora.cssd"),
    APPLICATION          ("application"),
    GROUP                ("group"),

    ONLINE (               "online"),
    HOME        ("home"),
    LOCAL_HOME  ("local_home"),
    CLUSTER_HOME("cluster_home"),
    // Allowed values of the State attribute for MANUAL_MGMT and NORESTART_MGMT
    MANUAL_MGMT_RA          (String.valueOf(1)),
    /**
     * NORESTART_MGMT_RA and USERONLY_MGMT_RA share the text "0", so the two cannot be told apart
     * by value alone; compare the constants themselves when the distinction matters.
     */
    NORESTART_MGMT_RA       (String.valueOf(0)),
    USERONLY_MGMT_RA        (String.valueOf(0)),
    RESTART_ATTEMPTS_RACONE (String.valueOf(1)),
    /**
     * Enabled and disabled flags are the text "1" and "0", the same encoding as the SSL values
     * above.
     */
    ENABLED_VALUE         (String.valueOf(1)),
    DISABLED_VALUE        (String.valueOf(0)),
    ACL_ATTR                  ("ACL"),       // Name of the lowlevel attribute
    TYPE_ACL                   ("TYPE_ACL"), // Name of the lowlevel attribute
    STATE_ATTR_NAME          ("STATE"),
    TARGET_ATTR_NAME         ("TARGET"),
    DEGREE_ATTR_NAME         ("DEGREE"),
    STATE_DETAILS           ("STATE_DETAILS"),
    INTERNAL_STATE          ("INTERNAL_STATE"),
    FAILOVER_DELAY             ("FAILOVER_DELAY"),
    TAF_FAILOVER_DELAY         ("TAF_FAILOVER_DELAY"),
    ROOT                       ("root"),
    DRAIN_ID             ("DRID"),
    DRAIN_TIMEOUT        ("DRAIN_TIMEOUT"),
    HOSTING_MEMBERS      ("HOSTING_MEMBERS"),
    SERVER_POOLS         ("SERVER_POOLS"),
    SERVER_NAMES         ("SERVER_NAMES"),
    ID                   ("ID"),
    INTERNAL_MOUNTPOINT_PATH  ("INTERNAL_MOUNTPOINT_PATH"), //Internal attribute for mountpath
    NAME                       ("NAME"),
    START_DEPENDENCIES         ("START_DEPENDENCIES"),
    STOP_DEPENDENCIES          ("STOP_DEPENDENCIES"),
    START_DEPENDENCIES_TEMPLATE ("START_DEPENDENCIES_TEMPLATE"),  // Internal attribute, for creating lowlevel structure, pairing varList with start/stop dependencies
    STOP_DEPENDENCIES_TEMPLATE ("STOP_DEPENDENCIES_TEMPLATE"),    // Internal attribute, for creating lowlevel structure, pairing varList with start/stop dependencies
    START_DEPENDENCIES_RTE_INTERNAL  ("START_DEPENDENCIES_RTE_INTERNAL"),
    STOP_DEPENDENCIES_RTE_INTERNAL   ("STOP_DEPENDENCIES_RTE_INTERNAL"),
    USR_ORA_AUTO               ("USR_ORA_AUTO"),
    CARDINALITY              ("CARDINALITY"),
    CARDINALITY_ID            ("CARDINALITY_ID"),
    CARDINALITYID             ("CARDINALITYID"),
    LAST_RESTART             ("LAST_RESTART"),
    LAST_STATE_CHANGE        ("LAST_STATE_CHANGE"),
    INSTANCE_COUNT           ("INSTANCE_COUNT"),
    EMAIL_ADDRESS            ("EMAIL_ADDRESS"),
    MAIL_SERVER_ADDRESS      ("MAIL_SERVER_ADDRESS"),
    MAIL_SERVER_PORT         ("MAIL_SERVER_PORT"),
    USERS_SUBSCRIBED         ("USERS_SUBSCRIBED"),
    OC4J                     ("oc4j"),
    QOSMSERVER               ("qosmserver"),
    /**
     * The OC4J and QOSMSERVER ports hold identical values (23792 and 8888), so a lookup by value
     * finds either constant.
     */
    OC4J_RMIPORT             (String.valueOf(23792)),
    QOSMSERVER_RMIPORT       (String.valueOf(23792)),
    OC4J_HTTPPORT            (String.valueOf(8888)),
    QOSMSERVER_HTTPPORT      (String.valueOf(8888)),

    RHPSERVER                            ("rhpserver"),
    RHPCLIENT                            ("rhpclient"),
    RHPS_DBSCHEMA                        ("ghs"),
    /**
     * Written as a literal string rather than through String.valueOf, with the same "23795" as
     * GH_RMIPORT below; updating one leaves the other unchanged.
     */
    RHP_RMIPORT ("23795"),
    RHP_APP                              ("rhp"),

    GHS_DBNAME                           ("mgmtdb"),
    GHS                                  ("ghs"),
    GHC                                  ("ghc"),
    GHS_DBSCHEMA                         ("ghs"),
    GH_RMIPORT ("23795"),
    RHPS_SWCOPY_NFS ("nfs"),
    RHPS_SWCOPY_DIRECT ("direct"),
    RHPSERVER_HTTPPORT      (String.valueOf(8894)),

    CDP                      ("cdp"),
    CDPC                     ("cdpc"),

    CDPPROXY                 ("cdpproxy"),
    DGCDPPROXY               ("dgcdpproxy"),

    RESTART_ATTEMPTS         (String.valueOf(5)),
    GEN_REPORT_STATE         ("OFFLINE"),
    REMOTE_START            (String.valueOf(1)),
    CDP_CLIENT_RESOURCE_PREFIX  ("dsc_proxies-"),

    CDP_SPEC_VERSION         ("1.0"),
    CDP_IMPL_VERSION         ("12.2"),
    CDP_PORT                 ("6800"),
    /**
     * Built in the same "ora.<name>.type" form; CDP_TYPE yields "ora.cdp.type".
     */
    CDP_TYPE      ("ora." + CDP.toString() + '.' + TYPE.toString()),
    CDPC_TYPE     ("ora." + CDPC.toString() + '.' + TYPE.toString() ),
    CDPPROXY_TYPE ("ora." + CDPPROXY.toString() + '.' + TYPE.toString() ),
    /**
     * Joins "dg" and "cdpproxy" with no dot between them, giving "ora.dgcdpproxy.type", which
     * matches the DGCDPPROXY value.
     */
    DGCDPPROXY_TYPE ("ora." + DG.toString()+ CDPPROXY.toString()
          + '.' + TYPE.toString() ),

    TFA            ("tfa"),
    TFA_ACTION_SCTIPT("tfa_crs"),
    TFA_REPOS    ("tfarepos"),
    HAVIP        ("havip"),
    EXPORTFS     ("export"),
    TRANSPORT_VIP("transport_vip"),
    ADMINHELPER ("helper"),
    ADMINHELPERSUFFIX ("hlp"),
    NFS         ("nfs"),
    NETSTORAGESRV("netstorageservice"),
    MOUNTFS("mount"),

    // Network resource name suffix for chad target stack
    CHAD ( "chad" ),

    // Virtual machine resource name suffix and resource type
    VM   ( "vm" ),
    /**
     * Declared after VM, which it reads, giving "ora.vm.type".
     */
    VM_TYPE ("ora." + VM.toString() + '.'+TYPE.toString()),

    // Cluster client membership barrier resource
    CCMB ("ccmb"),

    // ACFS Remote resource
    ACFSREMOTE ("acfsremote"),

    // ACFS Rolling Migration Resource
    ACFSRM ("acfsrm"),

    DBAASFS_CLUSTER      ("dbaasfs_cluster"),
    DBAASFS_LOCAL      ("dbaasfs"),

    EONS                   ("eons"),
    SUPERCLUSTER           ("supercluster"),
    SCR                    ("scr"),
    GOSSIPSERVER           ("discoveryserver"),
    SCAN_CLIENT_CLUSTER    ("SCN"),
    TFTPBOOT               ("tftpboot"),
    GOSSIPSERVER_PORT       (String.valueOf(2014)),
    /**
     * Chosen once at class load by helperEONS_PORT, so the value depends on the platform the JVM
     * runs on rather than on the cluster's configuration.
     */
    EONS_PORT              (helperEONS_PORT()),
    EONS_MCAST_PORT        (String.valueOf(2018)),
    SUPERCLUSTER_PORT      (String.valueOf(2020)),
    SUPERCLUSTER_MCAST_PORT(String.valueOf(2022)),
    DEFAULT_LSNR_TCP_PORT     (String.valueOf(1521)),
    DEFAULT_MGMTLSNR_TCP_PORT     (String.valueOf(1531)),
    /**
     * This range ends at 1540, the same value as DEFAULT_LSNR_TCP_PORT_END; both end values are
     * separate literals and must be changed together if they are meant to stay equal.
     */
    OTHER_LSNRS_PORT_RANGE_START     (String.valueOf(1525)),
    OTHER_LSNRS_PORT_RANGE_END     (String.valueOf(1540)),
    DEFAULT_LSNR_TCP_PORT_END     (String.valueOf(1540)),

    /**
     * The int literal 755 has no leading zero, so it is decimal and the text is "755"; writing
     * 0755 would make it octal, and String.valueOf would produce "493".
     */
    DEFAULT_MOUNT_PERMISSION     (String.valueOf(755)),
    DEFAULT_ASMGROUP_COUNT     (String.valueOf(3)),

    // constants for runtime evaluation
    SERVERNAME            ("SERVERNAME"),
    SERVERPOOL            ("SERVERPOOL"),
    CRS_SERVER_POOL_SIZE  ("CRS_SERVER_POOL_SIZE"),
    /**
     * These two values wrap their plain-named counterparts in percent signs,
     * "%CRS_SERVER_POOL_SIZE%" and "%CRS_HOME%", in the same form as the PERCENT literal.
     */
    CRS_SERVER_POOL_SIZE_CARDINALITY  ("%CRS_SERVER_POOL_SIZE%"),
    CRS_HOME              ("CRS_HOME"),
    CRS_HOME_VALUE              ("%CRS_HOME%"),
    CRS_EXE_SUFFIX        ("CRS_EXE_SUFFIX"),
    CRS_SCRIPT_SUFFIX     ("CRS_SCRIPT_SUFFIX"),
    CRS_CLUSTER_NAME      ("CRS_CLUSTER_NAME"),
    CRS_CSS_NODENAME      ("CRS_CSS_NODENAME"),
    CRS_CSS_NODENAME_UPPER_CASE      ("CRS_CSS_NODENAME_UPPER_CASE"),
    CRS_CSS_NODENAME_LOWER_CASE      ("CRS_CSS_NODENAME_LOWER_CASE"),
    CRS_CSS_NODENUMBER     ("CRS_CSS_NODENUMBER"),
    CRS_CSS_NODENUMBER_PLUS1     ("CRS_CSS_NODENUMBER_PLUS1"),
    CRS_LAST_SERVER     ("LAST_SERVER"),
    CRS_CANDIDATE_SERVER     ("CRS_CANDIDATE_SERVER"),
    //Resource description constants
    NETWORK_RES_DESC          ("Oracle Network resource"),
    VIP_RES_DESC              ("Oracle VIP resource"),
    GSD_RES_DESC              ("Oracle GSD resource"),
    ONS_RES_DESC              ("Oracle ONS resource"),
    EONS_RES_DESC              ("Oracle eONS resource"),
    OC4J_RES_DESC             ("Oracle OC4J resource"),
    QOSMSERVER_RES_DESC       ("Oracle QoS Management Server resource"),
    GHS_RES_DESC              ("Oracle GHS resource"),
    GHC_RES_DESC              ("Oracle GHC resource"),
    RHPS_RES_DESC             ("Oracle RHP Server resource"),
    RHPC_RES_DESC             ("Oracle RHP Client resource"),
    ADMINHELPER_RES_DESC     ("Oracle Admin Helper resource"),
    LSNR_RES_DESC            ("Oracle Listener resource"),
    ASM_LSNR_RES_DESC        ("Oracle ASM Listener resource"),
    RIM_LSNR_RES_DESC    ("Oracle LEAF Listener resource"),
    MGMT_LSNR_RES_DESC       ("Oracle MGMT Listener resource"),
    SCAN_VIP_RES_DESC         ("Oracle SCAN VIP resource"),
    SCAN_LSNR_RES_DESC        ("Oracle SCAN listener resource"),
    ASM_RES_DESC              ("Oracle ASM resource"),
    PROXY_ASM_RES_DESC        ("Oracle Proxy ADVM resource"),
    DB_RES_DESC               ("Oracle Database resource"),
    SVC_RES_DESC              ("Oracle Service resource"),
    DOS_RES_DESC              ("Oracle Discovery Server resource"),
    SCREP_RES_DESC            ("Oracle Super Cluster Representative resource"),
    GNS_RES_DESC              ("Oracle GNS resource"),
    GNSVIP_RES_DESC           ("Oracle GNS VIP resource"),
    HAVIP_RES_DESC            ("Oracle HA VIP resource"),
    EXPORTFS_RES_DES          ("Oracle Export File System resource"),
    CHAD_RES_DESC             ( "Oracle CHAD resource" ),
    MOUNTFS_RES_DES           ("Oracle Mount File System resource"),
    VM_RES_DESC               ( "Oracle VM resource" ),
    CCMB_RES_DESC             ( "Oracle Client Cluster Membership and Barrier Resource" ),
    ACFSREMOTE_RES_DESC       ( "ACFS Remote resource" ),
    ACFSRM_RES_DESC           ( "ACFS Rolling Migration resource" ),
    RHPPROGRESSLSNR           ("rhpplsnr"),
    RHP_PROGRESS_LSNR_RES_DESC ("Oracle RHP progress listener resource"),

    //Agent constants
    ORAROOT_AGENT            ("orarootagent"),
    /**
     * Many agent constants hold the same "oraagent" text; a separate constant per resource lets
     * one resource's agent be changed without touching the others.
     */
    ORA_AGENT                ("oraagent"),
    GSD_AGENT                ("oraagent"),
    ONS_AGENT                ("oraagent"),
    LSNR_AGENT               ("oraagent"),
    SCANLSNR_AGENT           ("oraagent"),
    ASM_AGENT                ("oraagent"),
    DISKGROUP_AGENT          ("oraagent"),
    DATABASE_AGENT           ("oraagent"),
    SERVICE_AGENT            ("oraagent"),
    EONS_AGENT               ("oraagent"),
    GOSSIPSERVER_AGENT       ("oraagent"),
    SUPERCLUSTER_AGENT       ("oraagent"),
    GNS_AGENT                ("orarootagent"),
    OC4J_AGENT               ("oc4jctl"),
    QOSMSERVER_AGENT         ("jwcctl"),
    RACGWRAP                 ("racgwrap"),
    CHAD_AGENT               ("oraagent"),
    VM_AGENT                 ("oraagent"),
    /**
     * Creates a system object and asks it for the script file name of "scrctl" while the enum is
     * initializing; an exception thrown there fails initialization of the whole enum, not only
     * this constant.
     */
    SCRCTL_SCRIPT            (new SystemFactory().CreateSystem().getScriptFileName("scrctl")),

    AGENT_ENV_PREFIX         ("_ORA_"),

    ASM_DISKSTRING           ("ASM_DISKSTRING"),
    S_UNSPECIFIED_DISKSTRING ("++no-value-at-resource-creation--never-updated-through-ASM++"),

    // Types
    CLUSTER_DISKGROUP_TYPE    ("ora." + CLUSTER_DISKGROUP.toString() + '.' + TYPE.toString()),
    /**
     * Every type and resource name in this group reads constants declared above it, so a new
     * composed entry must follow the constants it uses.
     */
    LOCAL_DISKGROUP_TYPE      ("ora." + LOCAL_DISKGROUP.toString() + '.' + TYPE.toString()),
    DISKGROUP_TYPE            ("ora." + DISKGROUP.toString() + '.' + TYPE.toString()),
    DATABASE_TYPE             ("ora." + DATABASE.toString() + '.' + TYPE.toString()),
    SERVICE_TYPE              ("ora." + SERVICE.toString() + '.' + TYPE.toString()),
    MGMTDB_TYPE               ("ora." + MGMTDB.toString() + '.' + TYPE.toString()),
    MGMTLSNR_TYPE             ("ora." + MGMTLSNR.toString() + '.' + TYPE.toString()),
    /**
     * Uses the GTYPE suffix instead of TYPE, and ASM_GROUP_NAME on the next line is the same
     * string without the suffix: "ora.asmgroup".
     */
    ASM_GROUP_TYPE            ("ora." + ASMGROUP.toString() + '.' + GTYPE.toString()),
    ASM_GROUP_NAME            ("ora." + ASMGROUP.toString()),
    ASM_TYPE                  ("ora." + ASM.toString() + '.' + TYPE.toString()),
    ASM_LOCAL_TYPE            ("ora." + LOCAL_ASM.toString() + '.' + TYPE.toString()),
    ASM_CLUSTER_TYPE          ("ora." + CLUSTER_ASM.toString() + '.' + TYPE.toString()),
    ASM_RES_NAME              ("ora." + ASM.toString()),
    /**
     * Same text as ASM_RES_NAME, "ora.asm", because both are built from ASM.
     */
    CLUSTER_ASM_RES_NAME      ("ora." + ASM.toString()),
    PROXY_ASM_RES_NAME        ("ora." + PROXY_ASM.toString()),
    IOSERVER_RES_NAME         ("ora." + IOSERVER.toString()),
    MGMTDB_RES_NAME           ("ora." + MGMTDB.toString()),
    ACFS_TYPE                 ("ora." + ACFS.toString() + '.' + TYPE.toString()),
    CLUSTER_ACFS_TYPE            ("ora." + ACFS_CLUSTER.toString() + '.' + TYPE.toString()),
    CCMB_TYPE                 ("ora." + CCMB.toString() + '.' + TYPE.toString()),
    ACFSREMOTE_TYPE           ("ora." + ACFSREMOTE.toString() + '.' + TYPE.toString()),
    ACFSRM_TYPE               ("ora." + ACFSRM.toString() + '.' + TYPE.toString()),
    DBAASFS_TYPE                 ("ora." + DBAASFS_LOCAL.toString() + '.' + TYPE.toString()),

    DBAASFS_CLUSTER_TYPE            ("ora." + DBAASFS_CLUSTER.toString() + '.' + TYPE.toString()),

    MOUNTFS_TYPE              ("ora." + MOUNTFS.toString() + '.' + TYPE.toString()),

    RESOURCE_CLASS            ("RESOURCE_CLASS"),
    DEFAULT_TEMPLATE          ("DEFAULT_TEMPLATE"),
    STATE_CHANGE_TEMPLATE     ("STATE_CHANGE_TEMPLATE"),
    PROFILE_CHANGE_TEMPLATE   ("PROFILE_CHANGE_TEMPLATE"),
    ACTION_FAILURE_TEMPLATE   ("ACTION_FAILURE_TEMPLATE"),
    ACTION_SCRIPT             ("ACTION_SCRIPT"),


    PROPERTY_TEMPLATE         ("PROPERTY"),
    ELEMENT_TEMPLATE          ("ELEMENT"),
    LISTENER_NAME             ("LISTENER_NAME"),
    DB_UNIQUE_NAME            ("DB_UNIQUE_NAME"),
    INSTANCE_NAME             ("INSTANCE_NAME"),
    SERVICE_NAME              ("SERVICE_NAME"),
    MGMTDB_UNIQUE_NAME        ("_mgmtdb"),
    MGMTDB_INST_NAME      ("-MGMTDB"),

    // Misc
    PARSE                     ("PARSE"),
    STAT                      ("STAT"),
    CONCAT                    ("CONCAT"),
    COUNT_RES                 ("COUNT_RES"),

    CVU                       ("cvu"),
    CVU_RUN_INTERVAL          (String.valueOf(21600)), // CVU Script run period 6 Hr's to run.
    /**
     * Resolved once at class load by helperCVU_AGENT, giving the ".bat" file name only when the OS
     * group is WINDOWS.
     */
    CVU_AGENT                  (helperCVU_AGENT()),
    CVU_RES_DESC              ("Oracle CVU resource"),
    CVU_SCRIPT_TIMEOUT        (String.valueOf(30)),
    CVU_CHECK_RESULTS         (""),
    
    CATEGORY_SUFFIX           ("category"),		
    CLIENT                    ("client"),		
    REMOTE                    ("flex"),		
    LEGACY                    ("standard"),		
    NONE                      ("none"),		
    HUB_SUFFIX                ("hub"),		
    RIM_SUFFIX                ("leaf"),		
    /**
     * Written as literals rather than composed from HUB_SUFFIX, RIM_SUFFIX and CATEGORY_SUFFIX, so
     * renaming a suffix does not update these category names.
     */
    HUB_CATEGORY              ("ora.hub.category"),		
    RIM_CATEGORY              ("ora.leaf.category"),		
    HUB                       ("hub"), // static type		
    RIM                       ("leaf"), // static type		
    SERVER_CATEGORY_ATTR_NAME ("SERVER_CATEGORY"), // type attribute		
    FREE_POOL                 ("Free"),
    START_CONCURRENCY         ("START_CONCURRENCY"),
	STOP_CONCURRENCY          ("STOP_CONCURRENCY"),

    ADMINHELPER_ACTIONS       ("GRIDHOME"),
    CHAD_ACTIONS              ("action_target"),
    ACTION_CRS_USER           ("{CRS_USER}"),
    ACTION_ACL_USERS          ("{ACL_USERS}"),
    ACTION_ACL_GROUPS         ("{ACL_GROUPS}"),

    ACTION_TARGET_INSTANCE    ("target_instance"),
    
    RELOCATE_CLIENT           ("relocate_client"),
    STATUS_TARGET             ("status_target"),
    ACTION_ERROR              ("error"),
    CLIENT_CONNECTED          ("clients_connected"),
    CLIENT_NAMES              ("client_names"),
    CONNECTED_TO_TYPE         ("connected_to"),
    CONNECTED_TO_INSTANCE     ("connected_to_instance"),

    /**
     * Each entry is an action name followed by comma-separated brace placeholders for groups and
     * user.
     */
    ASM_ACTIONS               ("status_target,{CRS_GROUPS},{CRS_USER}"),
    /**
     * Holds two entries of the ASM_ACTIONS form separated by a single space, unlike
     * DATABASE_ACTIONS, which separates plain names with a comma and a space.
     */
    IOS_ACTIONS               ("relocate_client,{CRS_GROUPS},{CRS_USER} status_target,{CRS_GROUPS},{CRS_USER}"),
    NETWORKRES_ACTIONS        ("ipsec_setup,{CRS_GROUPS},{CRS_USER}"),    
    /**
     * Plain action names separated by ", ", so a caller splitting on a bare comma gets names with
     * a leading space.
     */
    DATABASE_ACTIONS           ("relocate_client, status_target, startoption, serviceDrain, monitor, unmonitor, listJavaServices, isPUJSDone"),
    SERVICE_ACTIONS            ("isJavaService"),
    
    /**
     * Three home type names in the "ora.<name>.type" form, for example "ora.local_home.type".
     */
    HOME_TYPE        ("ora." + HOME.toString() + '.' + TYPE.toString()),
    LOCAL_HOME_TYPE  ("ora." + LOCAL_HOME.toString() + '.' + TYPE.toString()),
    CLUSTER_HOME_TYPE("ora." + CLUSTER_HOME.toString() + '.' + TYPE.toString()),

    /**
     * Same text as STATE_ATTR_NAME and TARGET_ATTR_NAME above; either constant yields "STATE" or
     * "TARGET".
     */
    STATE                     ("STATE"),
    TARGET                    ("TARGET"),

    RES_STATE                 ("RES_STATE"),
    RES_TARGET                ("RES_TARGET"),
    DEP_RESOURCES             ("DEP_RESOURCES"),
    CONFIG_VERSION            ("CONFIG_VERSION"),


    // Prefixes for temporary names
    TMP_PREFIX                ("srvmtmp_"),
    /**
     * Prefixes for temporary names, kept separate so temporary VIP names can be recognized apart
     * from other temporary names.
     */
    TMP_VIP_PREFIX            ("tmpvip_"),

    YES                       ("yes"),
    NO                        ("no"),
    
    TARGET_DEFAULT_ATLEASTONE ("atleastone"),

    RELOCATE_KIND_ONLINE      ("online"),
    /**
     * The semicolon ends the constant list; fields and methods follow, and any new constant goes
     * before it.
     */
    RELOCATE_KIND_OFFLINE     ("offline");



    /**
     * Set only by the constructor and never reassigned here, so each constant's text stays fixed
     * for the life of the class.
     */
    private String m_value;
    /**
     * Runs once per constant during class initialization, in declaration order, storing the
     * already computed text.
     */
    private ResourceLiterals( String value )
    {  m_value = value; }

    /**
     * Overrides the enum's default name-based toString, so printing CLUSTER_LISTENER_TYPE gives
     * "ora.cluster_listener.type", not its name; valueOf still expects the constant name, not this
     * text.
     */
    public String toString( ) { return m_value; }
    
    /**
     * Static, and reads no enum fields, so it can be called from a constant's argument while the
     * enum is still being created.
     */
    private static String helperEONS_PORT() {
        String os = DeterminePlatform.getOSGroup();
        // The match ignores case, so "windows" or "Windows" from the OS group also selects 62040;
        // every other group gets 2016.
        if (os.equalsIgnoreCase( "WINDOWS" )) {
            return String.valueOf(62040);
        }
        else 
            return String.valueOf(2016);
    }

    /**
     * Follows the same OS-group check as helperEONS_PORT and returns the agent file name, with a
     * ".bat" suffix only on the WINDOWS group.
     */
    private static String helperCVU_AGENT() {
        String os = DeterminePlatform.getOSGroup();
        if (os.equalsIgnoreCase( "WINDOWS" )) {
            return "orajagent.bat";
        }
        else 
            return "orajagent";
    }
    // CHECKSTYLE:ON

}
