/*
 * Maps each command-line option spelling to a constant and back. The constructor stores the
 * spelling in m_option, and toString returns it. getEnumMember first looks for an exact,
 * case-sensitive match across values() in declaration order. If none matches, it tests regex
 * patterns for numbered auth argument and prompt names. Otherwise it throws
 * EnumConstNotFoundException with INVALID_OPTION. If two constants shared a spelling, lookup would
 * always return the one declared first.
 */
package oracle.cluster.gridhome.client;

import oracle.cluster.resources.PrCgMsgID;
import oracle.cluster.util.EnumConstNotFoundException;

/**
 ** NOTE TO CLI OPTION DEVELOPERS: don't use '*' (e.g. a*g) in the option name
 **
 ** Dynamic options such as AUTH_ARGS (matched as arg\d*) and the auth prompts
 ** are resolved by regex, so another option whose name looks like them could
 ** get confused with them.
 */

public enum GridHomeOption
{

    DISKGROUP("diskgroup"),
    NAME("name"),
    ROLE("role"),
    HASROLES("hasRoles"),
    CLIENTUSER("clientuser"),
    GRANTEE("grantee"),
    MAPROLES("maproles"),
    IMAGE("image"),
    WORKINGCOPY("workingcopy"),
    ATTRFILE("attrfile"),
    PATH("path"),
    CLONECLIENT("cloneclient"),
    CLIENT("client"),
    STATE("state"),
    IDENTITY("identity"),
    SERIES("series"),
    BEFORE("before"),
    FAILOVER("failover"),
    FORCE("force"),
    ONERROR("onerror"),
    USER("user"),
    PATHOWNER("pathowner"),
    TOCLIENTDATA("toclientdata"),
    CLIENTDATA("clientdata"),
    INTCRED("internalcred"),
    ASMCLIENTDATA("asmclientdata"),
    GNSCLIENTDATA("gnsclientdata"),
    CLUSTERMANIFEST("clustermanifest"),
    ORACLEBASE("oraclebase"),
    DBNAME("dbname"),
    DBTYPE("dbtype"),
    PASSWORD("password"),
    VERBOSE("verbose"),
    /**
     * The spelling can differ from the constant name: DBFILE is written as datafileDestination on
     * the command line, and toString returns that spelling.
     */
    DBFILE("datafileDestination"),
    PDBFILE("pdbDatafileDestination"),
    SERVERPOOL("serverpool"),
    NEWPOOL("newpool"),
    CARDINALITY("cardinality"),
    NODE("node"),
    ALL("all"),
    IMAGETYPE("imagetype"),
    ENABLED("enabled"),
    MOUNTPATH("mountpath"),
    PQPOOL("pqpool"),
    NEWPQPOOL("newpqpool"),
    PQCARDINALITY("pqcardinality"),
    DBTEMPLATE("dbtemplate"),

    OLDWORKINGCOPY("sourcewc"),
    NEWWORKINGCOPY("patchedwc"),
    DESTWORKINGCOPY("destwc"),
    SOURCEHOME_PATH("sourcehome"),
    CHECK_WC_PATCHES("checkwcpatches"),
    NONROLLING("nonrolling"),
    SKIPPREREQ("skipprereq"),
    FORCEROLLING("forcerolling"),
    GHUID("ghuid"),
    AUDIT_CLI("auditCli"),
    ISCANCEL("isCancel"),
    STORAGETYPE("storagetype"),

    IGNOREPREREQ ("ignoreprereq"),

    CONTAINERDB("cdb"),
    CDB_NAME("cdbName"),
    PDB_PREFIX("pdbName"),
    PDB_COUNT("numberOfPDBs"),

	PLATFORM("platform"),
	DBVERSION("dbversion"),
	VERSION("version"),

	SUPERUSER_PASSWORD("supassword"),
    FIXUP("fixup"),
    SETUPSSH("setupssh"),
    SCAN("scan"),
    ORACLEHOME("oraclehome"),
    IGNOREWARNING("ignorewarn"),
    GENERATEPATH("generatepath"),
    DISKDISCOVERYSTR("diskDiscoveryString"),

    RESPONSEFILE("responsefile"),

    GROUPS("groups"),
    CLUSTERNODES("clusternodes"),

    SUDOUSER("sudouser"),
    SUDOPATH("sudopath"),

    ROOT ("root"),

    CRED("cred"),
    AUTH_PLUGIN("auth"),
    AUTH_PACKAGE("auth_package"),
    /**
     * The stored "arg*" is only a display form. getEnumMember maps concrete names such as arg1 to
     * this constant through argsOption, not through this string.
     */
    AUTH_ARGS("arg*"),    // AUTH_ARGS is dynamic, e.g. arg1, arg2, arg3, ..., argN
    AUTH_PROMPT("prompt*"),
    AUTH_PROMPT_DEF("prompt*_default"),
    AUTH_PROMPT_LIFE("prompt*_life_cycle"),

    ENTITY("entity"),
    OPERATION("operation"),
    FROM("from"),
    TO("to"),
    SINCE("since"),
    FIRST("first"),
    LAST("last"),
    RECORD("record"),
    MAXRECORD("maxrecord"),

    CONFIG("config"),
    NEWNODES("newnodes"),
    BATCHES("batches"),
    FIRSTNODE("firstnode"),
    KEEPPLACEMENT("keepplacement"),

    DISCONNECT("disconnect"),
    NOREPLAY("noreplay"),
    DRAINTIMEOUT("drain_timeout"),
    STOPOPTION("stopoption"),
    CONTINUE("continue"),
    SKIP("skip"),
    SMARTMOVE("smartmove"),
    SAF("saf"),
    SEPARATE("separate"),
    EVAL("eval"),
    PREUPG("preupg"),
    STAGGER("dbsinparallel"),
    RACONETIMEOUT("raconetimeout"),
    REVERT("revert"),
    ABORT("abort"),
    AUTO("auto"),

    // rhp generic
    DBLIST("dblist"),
    EXCLUDEDBLIST("excludedblist"),
    DBHOMES("dbhomes"),

    NODATAPATCH("nodatapatch"),

    CLEAN_COPIES("clean"),
    DIRECT_ACCESS("direct"),

    // osc compare
    OSC_COMPARE_ID1("id1"),
    OSC_COMPARE_ID2("id2"),
    
    // osc collect
    OSC_COLLECT_FREQ("frequency"),
    RETAIN_COPIES("retaincopies"),
    COLLECT_NOW("collectnow"),
    BACKUP_TIME("start"),

    // osc notify
    EMAIL_ADDRESS("email"),
    NOTIFY("notify"),
    CC("cc"),
    DETAIL("detail"),
    HTML_OUT("displayhtml"),

    // User action
    USERACTION("useraction"),
    USERACTIONS("useractions"),
    ACTIONSCRIPT("actionscript"),
    ACTIONFILE("actionfile"),
    PRE("pre"),
    POST("post"),
    OPTYPE("optype"),
    RUNSCOPE("runscope"),
    BASETYPE("basetype"),
    LOCAL("local"),
    THIS_CLUSTER("thisCluster"),

    // dbhome
    SOFTWARE_ONLY("softwareonly"),

    INVENTORY("inventory"),
    TARGETNODE("targetnode"),
    TARGET_CLUSTER_TYPE("target"),

    // src
    AUPATH("aupath"),
    AGPATH("agpath"),

    DESTHOME_PATH("desthome"),

    IGNORE_WC_PATCHES("ignorewcpatches"),

    INTERNAL("internal"),
    /**
     * Lookup is case-sensitive, so only an uppercase "S" selects this constant. A lowercase "s"
     * falls through to the exception.
     */
    S("S"),
    JSON("json"),

    ROLLBACK("rollback"), // For rollback of patches

    // cleanpids
    CLEANPIDS("cleanpids"),

    // OS utils
    USERACTIONDATA("useractiondata"),

    ZIP("zip"),
    TGIP("tgip"),

    NO_DRIVER_UPDATE("nodriverupdate"),

    // skip copy
    SKIPCOPY("skipcopy"),

    //id to identify osc config
    OSCONFIG_ID("id"),

    SERVER("server"),
    SERVERDATA("serverdata"),

    SCHEDULE("schedule"),

    JOBID("jobid"),
    JOB_STATUS("status"),
    JOB_SUMMARY("summary"),
    JOB_DELETE_RECURSE("recurse"),

    CLONEDATADG("clonedatadg"),
    CLONEREDODG("cloneredodg"),
    CLONERECODG("clonerecodg"),
    CLONEDATAFS("clonedatafs"),
    CLONEREDOFS("cloneredofs"),
    CLONERECOFS("clonerecofs"),

    // Gi as a service
    GGSRCWC("ggsrcwc"),
    GGDSTWC("ggdstwc"),
    GIAAS_HOST("host"),
    GIAAS_PORT("port"),
    GIAAS_PATCH("patches"),
    GIAAS_PSU("psu"),
    RHP_USER("rhpuser"),
    RHP_USERCLIENT("rhpuserclient"),
    REST_USER("restuser"),

    // RHP
    KICKSTART("kickstart"),
    DRIFT("drift"),
    GET_FROM_OSS("getfromOSS"),
    DBNODES("dbnodes"),
    CELLS("cells"),
    IBSWITCHES("ibswitches"),
    FROMNODE("fromnode"),
    TEMPLOC("temploc"),
    UNKEY("unkey"),

    SMTP_FROM("smtpfrom"),
    SMTP_TO("smtpto"),

    RESET_FORCE("resetforce"),
    MODIFY_AT_PREREQ("modifyatprereq"),
    PRECHECK_ONLY("precheckonly"),
    DETAILS("details"),

    SID("sid"),
    AUDIT_DEFAULT("auditdefault"),
    
    // transfer action
    SOURCE_DIR("sourcedir"),
    DEST_DIR("destdir"),
    PARENT_DIR("parentdir"),
    /**
     * Unlike the other spellings, these two include a leading hyphen, so an exact lookup matches
     * them only when the hyphen is part of the given string.
     */
    TRANSFER_ACTION("-transferAction"),
    TRANSFER_PORTS("-transferPorts"),
    NUM_TRANSFER_PORTS("numTransferPorts"),
    COMMAND("command"),
    COMMAND_ARGS("commandargs"),
    TRANSFER_CLIENT_DIR("transferClientDir");
    
    /**
     * Set once per constant in the constructor. It is read by toString and compared against input
     * in getEnumMember.
     */
    private String m_option;
    /**
     * String.matches needs the whole string to match, so this accepts "arg" with no digits and
     * "arg12", but rejects "arg1x".
     */
    private static final String argsOption = "arg\\d*";
    /**
     * Because the match must cover the whole string, "prompt3_default" does not match here and is
     * left for the longer patterns below.
     */
    private static final String promptOption = "prompt\\d*";
    /**
     * Matches names like "prompt3_default", the "prompt*_default" name given to AUTH_PROMPT_DEF.
     */
    private static final String promptDefaultOption = "prompt\\d*_default";
    /**
     * Matches names like "prompt2_life_cycle" and resolves them to AUTH_PROMPT_LIFE.
     */
    private static final String promptLifeCycleOption = "prompt\\d*_life_cycle";

    GridHomeOption(String option)
    {
        m_option = option;
    }

    /**
     * Returns the CLI spelling rather than the constant name. As long as spellings are distinct,
     * getEnumMember(x.toString()) returns x, including AUTH_ARGS, whose "arg*" is found by the
     * exact loop.
     */
    @Override
    public String toString()
    {
        return m_option;
    }

    /**
     * A null option gets past the loop, since equals(null) is false for every constant, and then
     * throws NullPointerException at the first matches call.
     */
    public static GridHomeOption getEnumMember(String option)
    throws EnumConstNotFoundException
    {
        // Linear scan over a fresh values() array. Exact spellings are tried before any pattern,
        // so a literal listed name is never reinterpreted by a regex.
        for (GridHomeOption o : GridHomeOption.values())
        {
            if (o.m_option.equals(option))
                return o;
        }

        // handle dynamic option names as auth args and prompts
        if (option.matches(argsOption))
            return AUTH_ARGS;

        // The four patterns cannot overlap on one string. For example, "prompt2" returns
        // AUTH_PROMPT here, while "prompt2_default" fails this check and is matched at the next
        // one.
        if (option.matches(promptOption))
            return AUTH_PROMPT;

        if (option.matches(promptDefaultOption))
            return AUTH_PROMPT_DEF;

        if (option.matches(promptLifeCycleOption))
            return AUTH_PROMPT_LIFE;

        // Reached for any spelling that is neither listed nor dynamic, including case variants
        // such as "Name" and names such as "prompt2_other".
        throw new EnumConstNotFoundException(PrCgMsgID.INVALID_OPTION,
                option);
    }
}
