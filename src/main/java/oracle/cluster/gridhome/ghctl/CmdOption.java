/*
 * Describes one command-line option: its name, how many values it takes, the type of those values
 * and an optional '|'-separated list of allowed values; validate checks a single value against
 * that description. The class also holds many option-specific validators, and each one takes the
 * verb, the noun and the map of parsed option values. Each validator reads entries from that map
 * and throws GHCTLException with a localized message at the first rule that fails. Some validators
 * write a cleaned value back into the map: batches, sourcehome, desthome, dbhomes, and the
 * lowercased node and targetnode lists. The static field m_containerType, read once when the class
 * loads, decides which options a cluster of type GHC or GHS accepts.
 */
package oracle.cluster.gridhome.ghctl;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.database.DatabaseException;
import oracle.cluster.database.DatabaseFactory;
import oracle.cluster.database.OracleGroupsEnum;
import oracle.cluster.database.StopOptions;
import oracle.cluster.gridhome.GHContainerType;
import oracle.cluster.gridhome.GridHomeFactory;
import oracle.cluster.impl.util.Utils;
import oracle.cluster.resources.PrCcMsgID;
import oracle.cluster.resources.PrCdMsgID;
import oracle.cluster.resources.PrCgMsgID;
import oracle.cluster.util.EnumConstNotFoundException;
import oracle.gridhome.resthelper.RestHttpMethodHelper;
import oracle.gridhome.resthelper.RestOperationException;
import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.cluster.ClusterCmd;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.cluster.ClusterOperationException;
import oracle.ops.mgmt.cluster.Constants;
import oracle.ops.mgmt.cluster.NoSuchNodeException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.database.ConfigurationException;
import oracle.ops.mgmt.has.ClusterUtil;
import oracle.ops.mgmt.has.ClusterUtilException;
import oracle.ops.mgmt.has.Util;
import oracle.ops.mgmt.has.UtilException;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;

public class CmdOption {

  /**
   * How many values an option takes. The is* predicates below test the name of this value. SINGLE
   * and NONE_OR_SINGLE make validate reject any value containing a comma, and validate does no
   * count check for MULTIPLE.
   */
  public enum OptValNum {NONE, SINGLE, MULTIPLE, NONE_OR_SINGLE};

  /**
   * Declared value type of an option. validate has type checks only for STRING and INT; for any
   * other type it returns true only when an allowed-values list is set and contains the value.
   */
  public enum OptValDataType {
    STRING ("java.lang.String"),
    BOOLEAN("boolean"),
    INT("int"),
    FILE("java.io.File"),
    NODE ("Node"),
    NONE ("none");
    
    private String m_type;
    
    private OptValDataType(String type) {
      m_type = type;
    }

  };

  private String m_optName = null;
  private OptValNum m_optValNum = OptValNum.NONE;
  private OptValDataType m_optValType = OptValDataType.STRING;
  /**
   * Allowed values joined by '|', for example "LOCAL|NFS"; null skips the allowed-values step in
   * validate.
   */
  private String m_allowedValues = null;
  /**
   * Shared by every instance and by the static validators. It stays null in SIDB mode or when the
   * factory lookup fails, and then every "== GHC" and "== GHS" test in this class is false, so
   * checks guarded by those tests are skipped.
   */
  private static GHContainerType m_containerType;
  /**
   * Both bundles are static and serve every message thrown from this class; m_msgBndl_PrCc is used
   * only for the absolute-path errors in validate.
   */
  private static MessageBundle m_msgBndl =
           MessageBundle.getMessageBundle(PrCgMsgID.facility);
  private static MessageBundle m_msgBndl_PrCc =
           MessageBundle.getMessageBundle(PrCcMsgID.facility);
  private static final String AT="@";
  
  static {
    // The resource package is set before any getMessage call so the message lookups resolve in the
    // oracle.cluster.resources package.
    m_msgBndl.setPackage("oracle.cluster.resources");    
    m_msgBndl_PrCc.setPackage("oracle.cluster.resources");
    
    // In SIDB mode the grid home factory is not consulted, which leaves m_containerType null.
    if (GHCTLDriver.isSIDBMode()) {
      Trace.out("Output SIDB rhpctl results");
    }
    else {    
      try {
        GridHomeFactory ghFact = GridHomeFactory.getInstance();
        m_containerType = ghFact.getGridHomeClusterType();
      }   
      catch (SoftwareModuleException sme) {
        Trace.out("Software Module Exception : " + sme.getMessage());
      }
    }
  }
  
  /**
   * Sets the value type to NONE, which replaces the STRING default given at the field declaration,
   * so validate on such an option can only throw or return false.
   */
  public CmdOption () {
    m_optName = null;
    m_optValNum = OptValNum.NONE;
    m_optValType = OptValDataType.NONE;
  }

  /**
   * Option with no allowed-values list, so validate accepts any value that passes the type checks.
   */
  public CmdOption (String optName, OptValNum optNum, 
                                        OptValDataType optType) {
    m_optName = optName;
    m_optValNum = optNum;
    m_optValType = optType;
  }

  /**
   * aVals is kept unsplit; validate splits it at '|' on each call.
   */
  public CmdOption (String optName, OptValNum optNum, 
                                        OptValDataType optType, String aVals) {
    m_optName = optName;
    m_optValNum = optNum;
    m_optValType = optType;
    m_allowedValues = aVals;
  }

  public String getOptionName() {
    return m_optName;
  }

  public String getOptValNum() {
    return m_optValNum.toString();
  }

  public String getOptValType() {
    return m_optValType.toString();
  }

  public String getAllowedValues() {
    return m_allowedValues;
  }

  /**
   * Compares the enum name as a string; true means the option takes no value and works as a flag.
   */
  public boolean isBoolean() {
    if ( getOptValNum().equals("NONE"))
      return true;
    return false;
  }

  /**
   * True for options that may be given with no value or with exactly one value.
   */
  public boolean isBooleanORSingleValued() {
    if ( getOptValNum().equals("NONE_OR_SINGLE"))
      return true;
    return false;
  }
  
  public boolean isSingleValued() {
    if ( getOptValNum().equals("SINGLE"))
      return true;
    return false;
  }

  public boolean isMultiValued() {
    if ( getOptValNum().equals("MULTIPLE"))
      return true;
    return false;
  }

  /**
   * Checks one value in a fixed order: blank test, comma test for single-valued options, type
   * test, then allowed-values test. Any failure throws. The returned flag reports whether the type
   * or allowed-values step accepted the value, and a later step can set it to true after an
   * earlier one left it false.
   */
  public boolean validate(String option, String value) throws GHCTLException {
    boolean val = false;

    // Empty or all-blank values are rejected for every option except useractions, which may be
    // given an empty value.
    if ( (value.equals("") || value.trim().equals("")) && !option.equals("useractions")) {
      throw new GHCTLException(m_msgBndl.getMessage(PrCgMsgID.INVALID_OPTION_VAL,
                                           true, option));
    }

    // A comma means a list was given, for example "n1,n2" to a SINGLE option, so the value is
    // rejected before the type checks run.
    if ( (isBooleanORSingleValued() || isSingleValued()) &&
                                    (value.contains(","))) {
      throw new GHCTLException(m_msgBndl.getMessage(PrCgMsgID.INVALID_SINGLE_VALUE,
                                           true, option));
    }

    // For STRING the flag stays false for a value such as "-force", but nothing is thrown here.
    // The absolute-path checks that follow run whatever the flag is.
    if ( getOptValType().equals("STRING")) {
      // a value starting with "-" would be taken for an option token
      if ( !value.startsWith("-")) {
        val = true;
      }
      
      // The test uses the option argument rather than m_optName. "u01/app" fails here and
      // "/u01/app" passes; whether the directory exists is not checked.
      if (option.equals("path")) {
        File srcDir = new File(value);
        if (!srcDir.isAbsolute()) {
          throw new GHCTLException(m_msgBndl_PrCc.getMessage(PrCcMsgID.PATH_IS_NOT_ABSOLUTE,
              true, value));
        }
      }
      else if (option.equals("oraclebase")) {
        File baseDir = new File(value);
        if(!baseDir.isAbsolute()) {
          throw new GHCTLException(m_msgBndl_PrCc.getMessage(PrCcMsgID.PATH_IS_NOT_ABSOLUTE,
              true, value));
        }
      }
            
    }
    else if ( m_optValType == OptValDataType.INT ) {
      try {
        int intval = Integer.parseInt(value);
        if (m_optName.equals("cardinality") || m_optName.equals("pqcardinality")) {
          if (intval < 0) {
            // The message argument here is the parsed number, not the option name.
            throw new GHCTLException(m_msgBndl.getMessage(
                                     PrCgMsgID.INVALID_OPTION_VAL,
                                     true, intval));
          }
          else {
            val = true;
          }
        }
        else {
          val = true;
        }
      } 
      catch (NumberFormatException e) {
        throw new GHCTLException(m_msgBndl.getMessage(
                                 PrCgMsgID.INVALID_NUMBER_4_OPTION,
                                 true, value, m_optName));
      }
    }

    // check for allowed values
    if ( getAllowedValues() != null ) {
      // The pattern "\\|" splits at a literal '|', since an unescaped '|' is the regex
      // alternation. The match is exact and case-sensitive: with "LOCAL|NFS", "nfs" is rejected.
      ArrayList<String> values =
         new ArrayList<String>(Arrays.asList(m_allowedValues.split("\\|")));
      if (!values.contains(value)) {
        Object [] objarr = {value,m_optName};
        throw new GHCTLException(m_msgBndl.getMessage(
                                 PrCgMsgID.INVALID_VALUE_4_OPTION, true, objarr));
      }
      else {
        // Reaching this line overrides the result of the type step; a STRING value "-x" that
        // appears in the list returns true.
        val = true;
      }
    }
    
    return val;
  }
  
  /**
   * Accepts only an absolute path that ends in ".zip" or in one of the suffixes in
   * Constants.TAR_EXT_ARR; a relative "img.zip" fails. The file's existence is not checked.
   */
  public void zipPathValidation(String verb, String noun,
      HashMap<String, String> optVals) throws GHCTLException {
    boolean isValid = false;
    String path = optVals.get("zip");
    Trace.out("Check for zip option of import or register image command "
        + "with verb : " + verb + " noun: " + noun);
    File imagepath = new File(path);

    if (imagepath.isAbsolute()) {
      if(!path.endsWith(".zip")) {
        // The loop runs only for paths without ".zip" and stops at the first matching tar suffix.
        for(String tarExt : Constants.TAR_EXT_ARR) {
          if(path.endsWith(tarExt)) {
            isValid = true;
            break;
          }
        }
      } else {
        isValid =true;
      }
    }
    
    // Every rejected case, relative or with an unknown suffix, raises the same message naming the
    // path.
    if (!isValid) {
      Trace.out("The zip path option \"" + path
          + "\" is absolute path to a compressed file");
      Object[] msgArgs = { path };
      throw new GHCTLException(m_msgBndl.getMessage(
          PrCgMsgID.INVLID_IMPORT_IMG_ZIP_PATH, true, msgArgs));
    }
    
    Trace.out("An absolute path to a compressed file is validated");
  }
  
  /**
   * Validate reachability of giaas service with host option.
   */
  public void giaasServiceValidation(String verb, String noun,
      HashMap<String, String> optVals) throws GHCTLException {
    
    // The checks run in this order: host is refused on GHC, a non-empty host is required, port
    // must be present and in range, then the service must answer. Only the trimmed local copies of
    // host and port are checked; the map is not changed.
    Trace.out("Check for host option of import image command "
        + "with verb : " + verb + " noun: " + noun);
    String host = optVals.get("host");
    if (host != null) {
      host = host.trim();
    }
    String port = optVals.get("port");
    if (port != null) {
      port = port.trim();
    }
    
    // On GHC, giving host at all is an error, even an empty one.
    if (m_containerType == GHContainerType.GHC) {
      if (host != null) {
        throw new GHCTLException(m_msgBndl.getMessage(
            PrCgMsgID.OPTION_NOT_ALLOWED_IN_RHPC, true, "host"));  
      }
    }
    
    boolean isValid = true;
    // A host that is missing or blank after trimming falls to the final else branch and is
    // reported as a missing host option.
    if (host != null && !host.equals("")) {
      // Port option is mandatory while host is used.
      if (port == null) {
        throw new GHCTLException(m_msgBndl.getMessage(
            PrCgMsgID.MISSING_MANDATORY_OPTION , true , OptConstants.GIAAS_PORT));
      } else if (port.equals("")) {
        isValid = false;
      }
      
      // Port number should be in range(1024, 65535).
      Integer portNumber = 0;
      // When parsing fails, portNumber stays 0 and the range test below also marks it invalid. For
      // example "80" is rejected as below 1024, and "8080" passes.
      try {
        portNumber = Integer.parseInt(port);
      } catch (NumberFormatException e) {
        isValid = false;
      }
      if (portNumber < 1024 || portNumber > 65535) {
        isValid = false;
      }
      
      if (!isValid) {
        Object[] msgArgs = { port };
        throw new GHCTLException(m_msgBndl.getMessage(PrCgMsgID.INCORRECT_PORT_NUMBER, true, msgArgs));
      }
      
      // Checking for valid hostname and port combination
      try {
        // Sends an HTTP GET to the status path on host and port. Any response code other than 200
        // makes isValid false, and a RestOperationException raises the same unreachable message at
        // once.
        String url = "http://" + host + ":" + port + "/goldimages/status";
        RestHttpMethodHelper restHelper = new RestHttpMethodHelper(m_msgBndl);
        int responseCode = restHelper.getHTTPStatusCodeForGetMethod(url);
        if (responseCode != HttpURLConnection.HTTP_OK) {
          isValid = false;
        }
      } catch (RestOperationException e) {
        Object [] msgArgs = {host};
        throw new GHCTLException(m_msgBndl.getMessage(PrCgMsgID.GIAAS_SERVICE_UNREACHABLE, true, msgArgs));
      }
      
      // Reached only when the request returned a code other than 200.
      if (!isValid) {
        Object[] msgArgs = { host };
        throw new GHCTLException(m_msgBndl.getMessage(
            PrCgMsgID.GIAAS_SERVICE_UNREACHABLE, true, msgArgs));
      }
    } else {
      throw new GHCTLException(m_msgBndl.getMessage(
          PrCgMsgID.MISSING_MANDATORY_OPTION, true, OptConstants.GIAAS_HOST));  
    }
  }
  
  /**
   * Validate that the getfromOSS option is not used on a client cluster
   * @throws GHCTLException 
   */
  public void validateGetfromOSSOption(String verb, String noun,
      HashMap<String, String> optVals) throws GHCTLException{    
    Trace.out("Check for getfromOSS option of register image command "
        + "with verb : " + verb + " noun: " + noun);
    String getfromOSS = optVals.get("getfromOSS");
    if (getfromOSS != null) {
      getfromOSS = getfromOSS.trim();
    }
    // Only the presence of getfromOSS matters; on GHC any value is refused, and on other cluster
    // types this method accepts everything.
    if (m_containerType == GHContainerType.GHC) {
      if (getfromOSS != null) {
        throw new GHCTLException(m_msgBndl.getMessage(
            PrCgMsgID.OPTION_NOT_ALLOWED_IN_RHPC, true, "getfromOSS"));
      }
    }    
  }
  
  
  public void validateTmpPath(String verb, String noun,
      HashMap<String, String> optVals) throws GHCTLException{
    // The TEMP_LOC_OPTION path must be an existing directory; the failure reuses the import-image
    // path message.
    Trace.out("Check for path option of register image command "
        + "with verb : " + verb + " noun: " + noun);

    String path = optVals.get(OptConstants.TEMP_LOC_OPTION);

    File tmppath = new File(path);
    if (!tmppath.isDirectory()) {
      Trace.out("The path option \"" + path
          + "\" is not an existing directory");
      Object[] msgArgs = { path };
      throw new GHCTLException(m_msgBndl.getMessage(
          PrCgMsgID.INVLID_IMPORT_IMG_PATH, true, msgArgs));
    }
    
  }
  

  /**
   * Checks the local file system only when neither targetnode nor client is given; with either one
   * present no local check is made.
   */
  public void pathValidation( String verb, String noun,
                               HashMap<String, String> optVals)
                               throws GHCTLException {

    String node = optVals.get(OptConstants.TARGET_NODE_OPTION);
    String client = optVals.get("client");
    
    if (node == null && client == null) {
      String path = optVals.get("path");
      Trace.out("Check for path option of import image command with verb : " + verb
                + " noun: " + noun );
      File imagepath =  new File(path);
      // isDirectory is false both for a missing path and for a plain file, so both fail with the
      // same message.
      if (!imagepath.isDirectory()) {
        Trace.out("The path option \"" + path + "\" is not an existing directory");
        Object[] msgArgs = { path };
        throw new GHCTLException(m_msgBndl.getMessage(
                                 PrCgMsgID.INVLID_IMPORT_IMG_PATH, true ,msgArgs));
      }
    }
    else {
      Trace.out("skipping path validation for remote op ...");
    }
  }

  /**
   * Applies only to "add client" and "export client"; for any other verb and noun it returns
   * without checking anything.
   */
  public void clientdataPathValidation( String verb, String noun,
      HashMap<String, String> optVals)
                               throws GHCTLException {
    
    Trace.out("Validation of path");
    
    // For add client, toclientdata must be an existing, writable directory that does not yet hold
    // a file named after the client with ".xml".
    if (verb.equals("add") && noun.equals("client")) {
      String path = optVals.get("toclientdata");
      String clientName = optVals.get("client");
      File blobPath =  new File(path);
      if (!blobPath.isDirectory()) {
        Trace.out("The toclientdata option \"" + path + "\" is not an existing directory");
        Object[] msgArgs = { path };
        throw new GHCTLException(m_msgBndl.getMessage(
                                 PrCgMsgID.INVLID_TOCLIENTDATA_PATH, true ,msgArgs));   
        
      }
      // Makes the joined file name well formed. For example "/data" and client "c1" give
      // "/data/c1.xml", and "/data/" gives the same name without doubling the separator.
      if (!(path.trim().endsWith(File.separator))) {
        path = path + File.separator;
      }
      String fileName = path + clientName + ".xml";
      File blobFile = new File(fileName);
      if (blobFile.exists()) {
        Trace.out("The toclientdata file \"" + fileName + "\" already exists");
        Object[] msgArgs = { fileName };
        throw new GHCTLException(m_msgBndl.getMessage(
            PrCgMsgID.BLOBFILE_ALREADY_EXISTS, true, msgArgs));
  
      }
      // Writability is tested on the directory given with toclientdata, after the existence
      // checks.
      if (!blobPath.canWrite()) {
        Object[] msgArgs = { path };
        throw new GHCTLException(m_msgBndl.getMessage(
            PrCgMsgID.NON_WRITABLE_PATH, true, msgArgs));
      }
      
    } else if (verb.equals("export") && noun.equals("client")) {
      // For export client, clientdata names the output file, which must not be a directory and
      // must not already exist.
      String path = optVals.get("clientdata");
      File blobPath =  new File(path);
      if (blobPath.isDirectory()) {
        Trace.out("The clientdata option \"" + path + "\" is a directory");
        Object[] msgArgs = { path };
        throw new GHCTLException(m_msgBndl.getMessage(
            PrCgMsgID.INVALID_CLIENTDATA_PATH, true ,msgArgs));
      }
      
      if (blobPath.exists()) {
        Trace.out("The clientdata file \"" + path + "\" already exists");
        Object[] msgArgs = { path };
        throw new GHCTLException(m_msgBndl.getMessage(
            PrCgMsgID.CLIENTDATAFILE_ALREADY_EXISTS, true, msgArgs));
      }
      
    }
  }

  /**
   * The verb and noun choose which option holds the path: path for add workingcopy, mountpointpath
   * for modify nfshome, and mountpath otherwise. The path must exist on every active cluster node,
   * and for modify nfshome it must also be writable there.
   */
  public void mountpathValidation( String verb, String noun,
                               HashMap<String, String> optVals)
                               throws GHCTLException {    
    
    Trace.out("Validation of mountpath");
    String mpath = null;
    StringBuilder failNodes = null;
    
    if (verb.equals("add") && noun.equals("workingcopy")) {
      Trace.out("mount path validation for add working copy from GHC");
      mpath = optVals.get("path");
    }
    else if (verb.equals("modify") && noun.equals("nfshome")) {
      Trace.out("mount path validation for modify nfshome");
      mpath = optVals.get("mountpointpath");
    }
    else {
      Trace.out("mount path validation for import image from GHC");
      mpath = optVals.get("mountpath");
    }

    String []nodeList = null;

    Trace.out("Checking the clusterwide existence of path " + mpath);
    try {
      // With client set the remote check is skipped entirely and the method returns without error.
      if (optVals.get("client") == null) { 
        nodeList = new ClusterUtil ().getActiveNodes();
        ClusterCmd clusterCmd = new ClusterCmd();
        // Both cluster checks report failure by throwing, which the catch blocks below turn into
        // one message naming the path and the failing nodes.
        clusterCmd.pathExists (nodeList, mpath, 1);
        if (verb.equals("modify") && noun.equals("nfshome")) {
          clusterCmd.isDirWritable (nodeList, mpath);
        }
      }
    }
    catch( ClusterException ce) {
      // A ClusterException does not say which node failed, so every active node is listed, for
      // example "n1,n2,n3".
      for (String nodeName : nodeList) {
        if (failNodes == null) {
          failNodes = new StringBuilder(nodeName);
        } else {            
          failNodes.append("," + nodeName);
        }
      }
      Trace.out("cluster exception while checking for mountpath existance");
      Object[] msgArgs = { mpath, failNodes.toString() };
      throw new GHCTLException(m_msgBndl.getMessage(
                               PrCgMsgID.INVALID_MOUNT_PATH, true ,msgArgs)); 
    }
    catch( ClusterUtilException cue) {
      Trace.out("clusterutil exception while checking for mountpath existance");
      // Failure to read the active node list is passed on with its own message.
      throw new GHCTLException(cue.getMessage()); 
    }
    catch( ClusterOperationException coe) {
      Trace.out("clusteroperation exception while checking for mountpath existance");
      // identify nodes which failed
      for ( int i = 0; i < nodeList.length; i++) {
        try {
          int status = coe.getStatus (nodeList[i]);
          Trace.out("path check on node " + nodeList[i]);
          Trace.out("path check status is " + status);
          if ((2 == status) || (1 == status )) {
            Trace.out("Got clusteroperation exception for node" + nodeList[i]);
            if (failNodes == null) {
              failNodes = new StringBuilder(nodeList[i]);
            } else {            
              failNodes.append("," + nodeList[i]);
            }
          }
        }
        catch (NoSuchNodeException ns) {
        	// A node missing from the exception's status data is traced and left out of the list.
        	Trace.out("\n UNEXPECTED::: \n" + ns);
        }
      }
      // When no node gave status 1 or 2, every active node is listed, as for a ClusterException.
      if (failNodes == null) {
        failNodes = new StringBuilder(String.join(",", nodeList));
      }
      Trace.out("path check failed on nodes " + failNodes.toString());
      
      Object[] msgArgs = { mpath, failNodes.toString() };
      throw new GHCTLException(m_msgBndl.getMessage(
          PrCgMsgID.INVALID_MOUNT_PATH, true, msgArgs));
    }

  }
  
  /**
   * At least one of exportserver, exportpath and mountoptions must be given. The mount point is
   * then checked through mountpathValidation, which for modify nfshome reads mountpointpath and
   * also requires it to be writable on every active node.
   */
  public void modifyNFSHomeOptionChecking( String verb, String noun,
                               HashMap<String, String> optVals)
                               throws GHCTLException{    
    
    String exportServer = optVals.get("exportserver");
    String exportPath = optVals.get("exportpath");
    String fsOptions = optVals.get("mountoptions");

    if (exportServer == null && exportPath == null && fsOptions == null) {
      Object[] msgArgs = { "exportserver", "exportpath", "mountoptions"};
      throw new GHCTLException(m_msgBndl.getMessage(
          PrCgMsgID.NFS_ONE_OPTION_REQUIRED, true, msgArgs ));
    }

    mountpathValidation(verb, noun, optVals);

  }
  
  public void checkForNodeValidity( HashMap<String, String> optVals)
                               throws GHCTLException {
    Trace.out("Calling isValidNodeName");
    // check if node exists
    String node = optVals.get("exportserver");
    // Without exportserver there is nothing to check, and the method returns.
    if (node != null)
    {
      try {
        ClusterUtil clusterUtil = new ClusterUtil();
        // Only whether the name resolves matters; the host name is traced and not stored.
        String hostname = clusterUtil.getHostName(node);
        Trace.out("nodename=" + node + " hostname: " + hostname);
      }
      catch (ClusterUtilException e) {
        Trace.out ("Getting ClusterUtilException: " + e.getMessage ());
        Trace.out("Specified name " + node + " is not a valid node");
        throw new GHCTLException(m_msgBndl.getMessage(
                                     PrCgMsgID.INVALID_NODENAME, true,
                                     node));
      }
    }
  }
  
  public void validateUserSyntax( String verb, String noun,
                              HashMap<String, String> optVals)
                              throws GHCTLException {
    String userName = optVals.get("user");    
    // A user name containing "@" is refused.
    if (userName.contains(AT))
      throw new GHCTLException(m_msgBndl.getMessage(
                               PrCgMsgID.USERNAME_CONTAINS_AT, true));       
  }
  
  public void validateDBName( String verb, String noun,
                              HashMap<String, String> optVals)
                              throws GHCTLException {
    String dbName = optVals.get("dbname");
    try {
      // Any DatabaseException from the name check is wrapped, so its own message reaches the
      // caller.
      DatabaseFactory.validateName(dbName, false);
    }
    catch (DatabaseException e) {
      throw new GHCTLException(e);
    }
  }

  public void validatePdbprefix( String verb, String noun,
      HashMap<String, String> optVals)
      throws GHCTLException {
    // Reads the pdbName entry and applies the same name rule as dbname. On failure it raises a
    // prefix-specific message instead of the database message.
    String pdbprefix = optVals.get("pdbName");
    try {
      DatabaseFactory.validateName(pdbprefix, false);
    }
    catch (DatabaseException e) {
      throw new GHCTLException(m_msgBndl.getMessage(
          PrCgMsgID.INVALID_PDBPREFIX, true, pdbprefix));
    }
  }

  public void validateRetainCount( String verb, String noun,
      HashMap<String, String> optVals)
      throws GHCTLException {
    // retaincopies must be an integer from 1 to 365. "0" and "x" give INVALID_VALUE_4_OPTION,
    // "400" gives OUT_OF_RANGE_COUNT, and "365" passes.
    String count = optVals.get("retaincopies");

    try {
      Integer inCount = Integer.parseInt(count);
      int maxCount = 365;
      if (inCount <= 0) {
        // This exception is not a NumberFormatException, so the catch below does not intercept it.
        throw new GHCTLException(m_msgBndl.getMessage(
                                 PrCgMsgID.INVALID_VALUE_4_OPTION, true,
                                 inCount, "retaincopies"));
      }
      if (inCount > maxCount) {
        throw new GHCTLException(m_msgBndl.getMessage(
                                 PrCgMsgID.OUT_OF_RANGE_COUNT, true,
                                 inCount, maxCount, "retaincopies"));
      }
    }
    catch (NumberFormatException nfe) {
      throw new GHCTLException(m_msgBndl.getMessage(
                                 PrCgMsgID.INVALID_VALUE_4_OPTION, true,
                                 count, "retaincopies"));
    }
  }
  
  public void validatePdbcount( String verb, String noun,
      HashMap<String, String> optVals)
      throws GHCTLException {
    // numberOfPDBs must be an integer from 1 to 252. Zero, values above 252 and text all give the
    // same range message, for example "253" and "abc".
    String pdbcount = optVals.get("numberOfPDBs");

    try {
      Integer intPdbCount = Integer.parseInt(pdbcount);
      int maxCount = 252;
      if (intPdbCount <= 0 || intPdbCount > maxCount) {
        throw new GHCTLException(m_msgBndl.getMessage(
                                 PrCgMsgID.OUT_RANGE_PDBCOUNT, true,
                                 pdbcount, maxCount));
      }
    }
    catch (NumberFormatException nfe) {
      throw new GHCTLException(m_msgBndl.getMessage(
                                 PrCgMsgID.OUT_RANGE_PDBCOUNT, true,
                                 pdbcount, 252));
    }
  }

  public void validateOsconfigInterval( String verb, String noun,
      HashMap<String, String> optVals)
      throws GHCTLException {
    // frequency must be an integer from 1 to 31. "0" gives INVALID_VALUE_4_OPTION and "45" gives
    // OUT_OF_RANGE_COUNT.
    String count = optVals.get("frequency");

    try {
      Integer inCount = Integer.parseInt(count);
      int maxCount = 31;
      if (inCount <= 0) {
        throw new GHCTLException(m_msgBndl.getMessage(
                                 PrCgMsgID.INVALID_VALUE_4_OPTION, true,
                                 inCount, "frequency"));
      }
      if (inCount > maxCount) {
        throw new GHCTLException(m_msgBndl.getMessage(
                                 PrCgMsgID.OUT_OF_RANGE_COUNT, true,
                                 inCount, maxCount, "frequency"));
      }
    }
    catch (NumberFormatException nfe) {
      throw new GHCTLException(m_msgBndl.getMessage(
                                 PrCgMsgID.INVALID_VALUE_4_OPTION, true,
                                 count, "frequency"));
    }
  }


  
  /**
   * Cross-checks the working-copy and database options. It first classifies the request as
   * standalone or single-node provisioning, then applies each mode's allowed options and storage
   * types, then the rules for image, path and database. It may lowercase node or targetnode in
   * optVals. The storageType defaults it picks are local only and are not written back. It ends
   * with validateWCName, so a call without workingcopy or patchedwc fails there.
   */
  public void validateWCOptions( String verb, String noun,
                                 HashMap<String, String> optVals)
                                 throws GHCTLException {
    
    String imageName = optVals.get("image"); 
    String seriesName = optVals.get("series"); 
    String dbName = optVals.get("dbname"); 
    String dbFile = optVals.get("datafileDestination"); 
    String dbType = optVals.get("dbtype"); 
    String dbtemplateName = optVals.get("dbtemplate"); 
    String client = optVals.get("client"); 
    String workingcopyName = optVals.get("workingcopy"); 
    String srvpool = optVals.get("serverpool"); 
    String newpool = optVals.get("newpool"); 
    String storageType = optVals.get("storagetype");
    String nodeListStr = optVals.get("node");
    String sudoUser = optVals.get("sudouser");
    String root = optVals.get("root");
    String user = optVals.get("user");
    String path = optVals.get("path");
    String local = optVals.get(OptConstants.LOCAL_OPTION);
    String responseFile = optVals.get("responsefile");
    String groupsStr = optVals.get("groups");
    String softwareOnly = optVals.get(OptConstants.SOFTWARE_ONLY_OPTION);
    String targetnode = optVals.get(OptConstants.TARGET_NODE_OPTION);
    String skipCopy = optVals.get("skipcopy");
    String cardinality = optVals.get("cardinality");
    String pqCardinality = optVals.get("pqcardinality");
    String pqPool = optVals.get("pqpool");
    String newPQPool = optVals.get("newpqpool");
    String ignorePreReq = optVals.get("ignoreprereq");
    String aupath = optVals.get("aupath");
    String agpath = optVals.get("agpath");
    String schedule = optVals.get(OptConstants.SCHEDULE_OPTION);
    boolean isStandAloneProvisioning = false;
    boolean isSingleNodeProv = false;
    
    // A response file, when given, must be an existing, non-empty regular file before any other
    // check runs.
    assertFile(responseFile);
    
    // On GHC any schedule value is refused.
    if ( (schedule != null) && (m_containerType == GHContainerType.GHC)) {
      throw new GHCTLException(m_msgBndl.getMessage(
          PrCgMsgID.OPTION_NOT_ALLOWED_IN_RHPC, true,
          OptConstants.SCHEDULE_OPTION)); 
    }
    
    
    try {
      // Canonical forms are compared so that two spellings of the same directory count as equal,
      // for example one with a trailing separator.
      if (null != aupath && null != agpath &&
          Utils.canonicalizePath(aupath).equals(Utils.canonicalizePath(agpath))) {
        
        throw new GHCTLException(m_msgBndl.getMessage(
            PrCgMsgID.AU_AG_PATH_SAME, true));
      }
      
      // On GHS without client and without a response file, giving either aupath or agpath is
      // refused. Canonicalization can throw IOException, which is wrapped below.
      if ((null != aupath || null != agpath) &&
          (m_containerType == GHContainerType.GHS && client == null && responseFile == null)) {
        throw new GHCTLException(m_msgBndl.getMessage(
            PrCgMsgID.LPM_NOT_SUPPORTED_FOR_RHPS, true));
      }
    }
    catch (IOException ioe) {
      throw new GHCTLException(ioe);
    }
    
     // This rejects the combination of -softwareonly, -path and -aupath.
     if ( (null != softwareOnly) && (null != aupath) && (null != path) ) {
       // Refused only when all three of softwareonly, path and aupath are present.
       throw new GHCTLException(m_msgBndl.getMessage(
             PrCgMsgID.LPM_PATH_SWONLY_NOT_ALLOWED, true));
     }
     
    
    // groups is refused with softwareonly unless local or skipcopy is also given; skipcopy without
    // groups is refused; otherwise each group entry is checked by validateGroups.
    if (groupsStr != null) {
      if ((softwareOnly != null) && (local == null) && (skipCopy == null)) {
        throw new GHCTLException(m_msgBndl.getMessage(
            PrCgMsgID.FORB_GROUPS_OPT, true)); 
      }
      validateGroups(groupsStr);
    }
    else {
      if (skipCopy != null) {
	  throw new GHCTLException(m_msgBndl.getMessage(
	            PrCgMsgID.MISSING_GROUPS_OPT, true));
      }
    }

    // add workingcopy needs image or series. Every other verb needs image or dbname, although the
    // message names only image.
    if (verb.equals("add") && noun.equals("workingcopy") ) {
      if (imageName == null && seriesName == null) {
       throw new GHCTLException(m_msgBndl.getMessage(
                                 PrCgMsgID.INVALID_SYNTAX_OR_MAND, true,"image","series"));
      }
    }
    else {
      if (imageName == null && dbName == null) {
        throw new GHCTLException(m_msgBndl.getMessage(
                                 PrCgMsgID.MISSING_MANDATORY_OPTION, true,"image"));
      }
    }
    
    // With softwareonly, the targetnode host must not be a member of this cluster; the match
    // ignores case.
    if (softwareOnly != null && targetnode != null) {
      if (isNodePartOfCluster(targetnode)) {
        throw new GHCTLException(m_msgBndl.getMessage(
              PrCgMsgID.INVALID_TARGETNODE, true));
      }
    }
    
    // Provisioning mode is worked out only when workingcopy and image are given and neither
    // responsefile nor softwareonly is. Outside this block both mode flags stay false.
    if ( (workingcopyName != null) && (imageName != null) && 
        (responseFile == null) && (softwareOnly == null)) {
  
      if (targetnode != null) {
        // targetnode takes exactly one host: "h1" sets standalone mode and "h1,h2" is rejected.
        String targetNodes[] = targetnode.split(",");
        if (targetNodes.length > 1) {
          Trace.out("More than one node specified for -targetnode option.");
          throw new GHCTLException(m_msgBndl.getMessage(
                PrCgMsgID.INVALID_TARGET_NODE_COUNT, true));
        } 
        isStandAloneProvisioning = true;
      }
      
      // dbtype SINGLE needs node with exactly one entry: "n1" passes, "n1,n2" is rejected, and a
      // missing node is rejected.
      if (dbType != null && dbType.equals("SINGLE")) {
        if (nodeListStr == null) {
          Trace.out("-node is mandatory if dbtye is SINGLE");
          throw new GHCTLException(m_msgBndl.getMessage(
          PrCgMsgID.MANDATORY_NODE, true));
        }
        String nodeList[] = nodeListStr.split(",");
        if (nodeList.length > 1) {
          Trace.out("Number of nodes specified cannot be greater than 1.");
          throw new GHCTLException(m_msgBndl.getMessage(
            PrCgMsgID.INVALID_NODE_COUNT_SNP, true));
        }
        isSingleNodeProv = true;
      }

      // In this case, it could be either single instance database provisioning(snp)
      // or single instance database home provisioning(sidb)
      if (dbName == null && nodeListStr != null) {
        isSingleNodeProv = true;
      }

      // Usecase handling like, add wc with database using -sudouser options
      // Works in case of 11.2.0.4 cluster only.
      if (dbName != null && (dbType == null || !(dbType.equals("SINGLE"))) && (nodeListStr != null) && 
          ((sudoUser != null) ||  (root != null))) {
        String nodeList[] = nodeListStr.split(",");

        if (nodeList.length > 1) {
          Trace.out("Usecase detected: add wc with database(RAC | RACOneNode) on multiple nodes of 11.2.0.4 cluster.");
          isStandAloneProvisioning = true;
        } else if (nodeList.length == 1) {
          Trace.out("Usecase detected: add wc with database(RAC | RACOneNode) on a single node of 11.2.0.4 cluster.");
          isStandAloneProvisioning = true;
        } 
        
      }


      // In single-node mode the node list is lowercased in optVals, storage must be LOCAL or
      // unset, and the pq options and ignoreprereq are refused.
      if (isSingleNodeProv) {
        if (nodeListStr != null) {
          String lowerCaseNodeListStr = nodeListStr.toLowerCase();
          optVals.put("node",lowerCaseNodeListStr);
        }
        if (storageType != null && !storageType.equals("LOCAL")) {
            // The message names NFS for any storage type other than LOCAL or RHP_MANAGED.
            String opt = "NFS";
            if (storageType.equals("RHP_MANAGED")) {
            opt = "RHP_MANAGED";
            } 
            throw new GHCTLException(m_msgBndl.getMessage(
              PrCgMsgID.INVALID_STYPE_SNP, true, opt));
        }

        if (storageType == null) {
          storageType = "LOCAL";
        }

        if (pqCardinality != null) {
          throw new GHCTLException(m_msgBndl.getMessage(
            PrCgMsgID.FORB_OPT_SNP, true, "pqcardinality"));
        }
        if (pqPool != null)  {
          throw new GHCTLException(m_msgBndl.getMessage(
            PrCgMsgID.FORB_OPT_SNP, true, "pqpool"));
        }
        if (newPQPool != null)  {
          throw new GHCTLException(m_msgBndl.getMessage(
            PrCgMsgID.FORB_OPT_SNP, true, "newpqpool"));
        }
        if (ignorePreReq != null)  {
          throw new GHCTLException(m_msgBndl.getMessage(
            PrCgMsgID.FORB_OPT_SNP, true, "ignoreprereq"));
        }
      }
    }

    Trace.out("isSingleNodeProv: " + isSingleNodeProv);
    // In standalone mode targetnode is lowercased in optVals. Storage must be LOCAL or unset, with
    // a separate message for RHP_MANAGED. client, cardinality and the pq options are refused, and
    // user is required whenever targetnode is set.
    if (isStandAloneProvisioning) { 
      Trace.out("It is Standalone Provisioning");
      //-targetnode is optional for SIDB Provisioning
      if (targetnode != null) {
        String lowerCaseNodeListStr = targetnode.toLowerCase();
        optVals.put(OptConstants.TARGET_NODE_OPTION,lowerCaseNodeListStr);
      }
      if ( (storageType != null) && (!storageType.equals("LOCAL"))){
        if ( (storageType.equals("RHP_MANAGED"))) {
          throw new GHCTLException(m_msgBndl.getMessage(
                                   PrCgMsgID.NO_RHP_FOR_SAP, true));
        }
        throw new GHCTLException(m_msgBndl.getMessage(
                                 PrCgMsgID.NO_NFS_FOR_SAP, true));
      }

      if (client != null) {
        throw new GHCTLException(m_msgBndl.getMessage(
                               PrCgMsgID.FORB_OPT_TGT_SA, true, "client"));
      }

      if (cardinality != null) {
        throw new GHCTLException(m_msgBndl.getMessage(
                               PrCgMsgID.FORB_OPT_TGT_SA, true, "cardinality"));
      }

      if (pqCardinality != null) {
        throw new GHCTLException(m_msgBndl.getMessage(
                               PrCgMsgID.FORB_OPT_TGT_SA, true, "pqcardinality"));
      }
      if (pqPool != null)  {
        throw new GHCTLException(m_msgBndl.getMessage(
                               PrCgMsgID.FORB_OPT_TGT_SA, true, "pqpool"));
      }
      if (newPQPool != null)  {
        throw new GHCTLException(m_msgBndl.getMessage(
                               PrCgMsgID.FORB_OPT_TGT_SA, true, "newpqpool"));
      }

    if (user == null && targetnode != null) {
      throw new GHCTLException(m_msgBndl.getMessage(
                               PrCgMsgID.USER_MAND_STANDALONE, true));
    }

      if (storageType == null) {
        storageType = "LOCAL";
      }
    Trace.out("End Of SIDB Provisioning Check..!! ");
    }
    else {
      // Without softwareonly, node without dbname is allowed only in single-node mode. With
      // dbname, node conflicts with serverpool or newpool, and serverpool is the one reported when
      // both pool options are set.
      if (null == softwareOnly) {
        // if it's not standalone or single node provisioning and if we get node but dbName was not provided, throw error
        if (!(isStandAloneProvisioning || isSingleNodeProv) && (nodeListStr != null) && (dbName == null)) {
          Trace.out("dbName is mandatory for node option if it is not standalone or single instane database (home) provisioning");
          throw new GHCTLException(m_msgBndl.getMessage(
                PrCgMsgID.MANDATORY_DBNAME_NODE, true));
        }
        // if database in involved and both node list and pool are provided, it should throw error.
        if ( (dbName != null) && (nodeListStr != null) &&
              ((srvpool != null) || (newpool != null))) {
          Trace.out("Either Option should only be specified..");
          if (srvpool != null) {
            throw new GHCTLException(m_msgBndl.getMessage(
                                 PrCgMsgID.EITHER_OPTION_REQUIRED, true, "-node","-serverpool"));
          }
          else {
            throw new GHCTLException(m_msgBndl.getMessage(
                                 PrCgMsgID.EITHER_OPTION_REQUIRED, true, "-node","-newpool"));
          }
        }
      }else {
          // if -softwareonly and multiple nodes for grid home provisioning
          if (client != null && nodeListStr != null) {
            String nodeList[] = nodeListStr.split(",");
            if (nodeList.length != 1 ) {
              throw new GHCTLException(m_msgBndl.getMessage(PrCgMsgID.INVALID_NODE_COUNT_GIP, true));
            }
          }
      }
    }

    if (imageName != null) {
      
      // The storage default applies only to the checks below. It is LOCAL on GHC or on GHS with
      // client, and RHP_MANAGED otherwise, including when m_containerType is null.
      if (storageType == null) {
        // default storage type: LOCAL on a client, RHP_MANAGED on the server
        if ( (m_containerType == GHContainerType.GHC) ||
             ((m_containerType == GHContainerType.GHS) && (client != null)) ) {
          storageType = "LOCAL";
        }
        else {
          storageType = "RHP_MANAGED";
        }
      }else {
	  // NFS storage is not supported on the RHP server itself
	  if (storageType.equals("NFS") && m_containerType == GHContainerType.GHS && client == null) {
	      throw new GHCTLException(m_msgBndl.getMessage(
		      PrCgMsgID.NFS_NOT_SUPPORT_ON_RHPS, true));
	  }
      }

      String oracleBase = optVals.get("oraclebase");
      // path may be omitted when oraclebase is given. Without oraclebase, path is required in
      // single-node or standalone mode, on GHC with NFS, on GHS without client with LOCAL, and on
      // GHS with client with NFS.
      if (path == null) {        
        // path is mandatory for single node, standalone and locally or NFS stored homes
        if (oracleBase == null && (isSingleNodeProv  || isStandAloneProvisioning || 
             (m_containerType == GHContainerType.GHC && storageType.equals("NFS")) ||
             (m_containerType == GHContainerType.GHS && ((client == null && storageType.equals("LOCAL")) || (client != null && storageType.equals("NFS")))))) {
        	  throw new GHCTLException(m_msgBndl.getMessage(
                                         PrCgMsgID.MISSING_MANDATORY_OPTION, true,"path"));        
        }
      }
      else {

          // path must not be specified with RHP managed storage
    	if ( (null == softwareOnly) && (null == responseFile) ) {
	        // Unless softwareonly or responsefile is given, path is refused with RHP_MANAGED
	        // storage, and on GHS without client with any storage type except LOCAL. For example,
	        // GHS, no client, no storagetype and a path gives the default RHP_MANAGED, so the path
	        // is rejected.
	        if ((storageType.equals("RHP_MANAGED")) || 
		    (m_containerType == GHContainerType.GHS && !storageType.equals("LOCAL") && client == null)) {
	          Trace.out("Path option is not null and storage option is RHP Managed...");
	          throw new GHCTLException(m_msgBndl.getMessage(
                                         PrCgMsgID.PATH_NOT_ALLOWED_STORAGE_TYPE_NONE, true));   
	        }
	    }
      }
    }
    // dbtype SINGLE is refused together with targetnode, and separately together with either pool
    // option.
    if ((dbType != null && dbType.equals("SINGLE")) && targetnode != null) {
      throw new GHCTLException(m_msgBndl.getMessage(
                                PrCgMsgID.TGTNODE_NOT_ALLOWED_SINGLE_DB, true));   
    }
    if ((dbType != null && dbType.equals("SINGLE")) && ((srvpool != null) || (newpool != null))) {
      throw new GHCTLException(m_msgBndl.getMessage(
                                PrCgMsgID.SP_NOT_ALLOWED_SINGLE_DB, true));
    }
    // add database with targetnode needs serverpool or newpool.
    if (verb.equals("add") && noun.equals("database")) {
      if (targetnode != null && srvpool == null && newpool == null) {
        throw new GHCTLException(m_msgBndl.getMessage(
                                  PrCgMsgID.MISSING_SP_OPTION, true)); 
      }
    }
    // dbname needs datafileDestination unless dbtype is SINGLE.
    if (dbName != null && dbFile == null) {
        if (dbType == null || !(dbType.equals("SINGLE"))) {
            throw new GHCTLException(m_msgBndl.getMessage(
                    PrCgMsgID.MISSING_DBFILE_OPTION, true));
        }
    }

    if (dbtemplateName != null) {

      // The extension test is case-sensitive, so "tmpl.dbc" passes and "tmpl.DBC" is rejected.
      if (!(dbtemplateName.endsWith(".dbc") || dbtemplateName.endsWith(".dbt"))) {
          Trace.out("Template name does not end with .dbc or .dbt extension");
          throw new GHCTLException(m_msgBndl.getMessage(
              PrCgMsgID.INVALID_TEMPLATENAME, true, dbtemplateName));
      }
    }

    validateWCName( verb, noun, optVals);
}

  /**
   * Only for local operations, with neither targetnode nor client given, checks that pathowner is
   * a known user on this host. path is read only for tracing.
   */
  public void ownerValidation( String verb, String noun,
                               HashMap<String, String> optVals)
                               throws GHCTLException {
    String node = optVals.get(OptConstants.TARGET_NODE_OPTION);
    String client = optVals.get("client");
    
    if (node == null && client == null) {
      String ownerName = optVals.get("pathowner");
      Trace.out("Path owner name is : " + ownerName);
      
      String path = optVals.get("path");
      Trace.out("Path is : " + path);
      
      try {
        if (ownerName != null) {
          // A missing pathowner skips the check; a UtilException from the lookup is wrapped and
          // passed on.
          boolean userValid = new Util().isUserValid(ownerName);
          if (!userValid) {
            throw new GHCTLException(m_msgBndl.getMessage(
                        PrCgMsgID.INVALID_OWNER, true ,ownerName));
          }
        }
      }
      catch (UtilException e) {
        throw new GHCTLException(e);
      }
    }
    else {
      Trace.out("skipping user validation for remote op ...");
    }
  }
     
  public void validateUserActionName( String verb, String noun,
      HashMap<String, String> optVals)
      throws GHCTLException {

    // The useraction name must pass validateNames: none of $@"'>();*? and at most 255 characters.
    String userActionName = optVals.get("useraction");
    if (!validateNames(userActionName)) {
      throw new GHCTLException(m_msgBndl.getMessage(
          PrCgMsgID.INVALID_USERACTION_NAME, true, userActionName)); 
    }
  }
     
  /**
   * imagetype is required, must not be BASE_SOFTWARE, and must pass validateNames.
   */
  public void validateImageTypeName( String verb, String noun,
      HashMap<String, String> optVals)
      throws GHCTLException {
    
    String imageTypeName = optVals.get("imagetype");
    if(imageTypeName == null) {
      throw new GHCTLException(m_msgBndl.getMessage(
          PrCgMsgID.MISSING_MANDATORY_OPTION, true,"imagetype"));   
    }
    if(imageTypeName.equals("BASE_SOFTWARE")) {
      throw new GHCTLException(m_msgBndl.getMessage(
          PrCgMsgID.INVALID_IMAGETYPE_BUILTIN, true, imageTypeName)); 
    }
    if (!validateNames(imageTypeName)) {
      throw new GHCTLException(m_msgBndl.getMessage(
          PrCgMsgID.INVALID_IMAGETYPE_NAME, true, imageTypeName)); 
    }
  }

  /**
   * For creating an image type, the built-in names listed here are refused first, then any name
   * starting with ORACLE or RHP_, then names failing validateNames. For example "ORACLEX" fails
   * the prefix rule and "my*type" fails the character rule.
   */
  public void validateImageTypeNameForCreation( String verb, String noun,
      HashMap<String, String> optVals)
      throws GHCTLException {

    String imageTypeName = optVals.get("imagetype");
    if(imageTypeName == null) {
      throw new GHCTLException(m_msgBndl.getMessage(
          PrCgMsgID.MISSING_MANDATORY_OPTION, true,"imagetype"));   
    }
    if(imageTypeName.equals("BASE_SOFTWARE") ||
       imageTypeName.equals("ORACLEDBSOFTWARE") ||
       imageTypeName.equals("ORACLEGISOFTWARE")  ||
       imageTypeName.equals("ORACLE11gGGSOFTWARE")  ||
       imageTypeName.equals("LINUXOS") ||
       imageTypeName.equals("ORACLE12cGGSOFTWARE")) {
      throw new GHCTLException(m_msgBndl.getMessage(
          PrCgMsgID.INVALID_IMAGETYPE_BUILTIN, true, imageTypeName)); 
    }
    if ((imageTypeName.startsWith("ORACLE")) || (imageTypeName.startsWith("RHP_"))) {
      throw new GHCTLException(m_msgBndl.getMessage(
          PrCgMsgID.IMAGETYPE_NAME_NOT_ALLOWED, true, imageTypeName)); 
    } 
    if (!validateNames(imageTypeName)) {
      throw new GHCTLException(m_msgBndl.getMessage(
          PrCgMsgID.INVALID_IMAGETYPE_NAME, true, imageTypeName)); 
    }
  }
  
  public void validateImageName( String verb, String noun,
      HashMap<String, String> optVals)
      throws GHCTLException {
    String imageName = optVals.get("image");
    if (imageName == null) {
      throw new GHCTLException(m_msgBndl.getMessage(
          PrCgMsgID.MISSING_MANDATORY_OPTION, true, "image"));
    }

    // The trimmed name is checked but not written back to optVals.
    imageName=imageName.trim();
    if (!validateNames(imageName)) {
      throw new GHCTLException(m_msgBndl.getMessage(
          PrCgMsgID.INVALID_IMAGE_NAME, true, imageName));
    }
  }
  
  /**
   * Reads version, or dbversion when version is absent. A value that Version.getVersion does not
   * recognize gives INVALID_DBVERSION.
   */
  public void valVer( String verb, String noun,
                      HashMap<String, String> optVals)
                      throws GHCTLException {
    String ver = optVals.get("version");
    if (ver == null) {
      ver = optVals.get("dbversion");
    }

    try {
      // Check if version is valid/recognized
      Version version = Version.getVersion(ver);
      // of the 10.2 versions only 10.2.0.5 is accepted
      if (ver.startsWith("10.2") && (!(version.equals(Version.get10205Version())))) {
        throw new GHCTLException(m_msgBndl.getMessage(
                                          PrCgMsgID.INVALID_DBVERSION, true, ver));   
      }
    } 
    catch (ConfigurationException e) {
      Trace.out ("ConfigurationException: " + e.getMessage());
      throw new GHCTLException(m_msgBndl.getMessage(
                                        PrCgMsgID.INVALID_DBVERSION, true, ver));
    }

  }

 /**
  * Accepts a recognized version only when Version.isPre112 is false; both an unknown version and a
  * version that fails that test give INVALID_DBVERSION.
  */
 public void valCommonCredVersion( String verb, String noun,
                      HashMap<String, String> optVals)
                      throws GHCTLException {
    String ver = optVals.get("version");
    try {
      // Check if version is valid/recognized
      Version version = Version.getVersion(ver);
      // check if version is pre 11.2
      if (Version.isPre112(version)) {
        throw new GHCTLException(m_msgBndl.getMessage(
                                          PrCgMsgID.INVALID_DBVERSION, true, ver));
      }
    }
    catch (ConfigurationException e) {
      Trace.out ("ConfigurationException: " + e.getMessage());
      throw new GHCTLException(m_msgBndl.getMessage(
                                        PrCgMsgID.INVALID_DBVERSION, true, ver));
    }

  } 
  public void validateActionScript(String verb, String noun,
                                     HashMap<String, String> optVals)
                                     throws GHCTLException {
    // actionscript must name an existing regular file that the current process can execute; a
    // directory gives the not-found message.
    String actionScript = optVals.get("actionscript");
    File scriptFile = new File(actionScript);
    if(!scriptFile.isFile()) {
      throw new GHCTLException(m_msgBndl.getMessage(
          PrCgMsgID.ACTIONSCRIPT_NOT_FOUND, true, actionScript));
    }
    else {
      if(!scriptFile.canExecute()) {
        throw new GHCTLException(m_msgBndl.getMessage(
            PrCgMsgID.ACTIONSCRIPT_NOT_EXECUTABLE, true, actionScript));
      }
    }
  }
  
  public void validateActionFile(String verb, String noun,
      HashMap<String, String> optVals) throws GHCTLException {
    // actionfile must be an existing regular file; it does not have to be executable.
    String actionFile = optVals.get("actionfile");
    File luFile = new File(actionFile);
    if (!luFile.isFile()) {
      throw new GHCTLException(m_msgBndl.getMessage(
          PrCgMsgID.ACTIONFILE_NOT_FOUND, true, actionFile));
    }
  }
   
  
  public void validateVerifyClientOptions(String verb, String noun,
      HashMap<String, String> optVals) throws GHCTLException { 
    // Only the response file is checked, and only when it is given.
    String responseFile = optVals.get("responsefile");
    assertFile(responseFile);
    
  }
    
  public void validateDiscoverClientOptions( String verb, String noun,
                               HashMap<String, String> optVals)
                               throws GHCTLException {  
    // generatepath, when given, must be an existing writable directory, and responsefile must be a
    // valid file. Without responsefile, all three of clusternodes, client and oraclehome are
    // required.
    String responseFile = optVals.get("responsefile");
    String nodeList = optVals.get("clusternodes");
    String client = optVals.get("client");
    String oracleHome = optVals.get("oraclehome");
    String generatePath = optVals.get("generatepath");
    assertDir(generatePath);
    assertFile(responseFile);
    
    // If responsefile is not given then user should specify nodelist, client name and oracle home mandatorily
    if (null == responseFile && (null == nodeList || null == client || null == oracleHome)) {
      throw new GHCTLException(m_msgBndl.getMessage(PrCgMsgID.NODE_CLIENT_NOT_SUPPLIED, true));
    }
  }
  
  /**
   * null means the option was not given and passes. Otherwise a directory, a missing path or a
   * zero-length file each fail with their own response-file message, in that order.
   */
  private void assertFile(String fileName) throws GHCTLException {
    if (null == fileName) {
      return;
    }
    File fileToVerify = new File(fileName);
    if (fileToVerify.isDirectory()) {
      throw new GHCTLException(m_msgBndl.getMessage(PrCgMsgID.RESPONSEFILE_NOT_VALID, true, fileName));
    } else if (!fileToVerify.exists()) {
      throw new GHCTLException(m_msgBndl.getMessage(PrCgMsgID.RESPONSEFILE_NOT_EXISTS, true, fileName));
    } else if (fileToVerify.length() == 0) {
      throw new GHCTLException(m_msgBndl.getMessage(PrCgMsgID.RESPONSEFILE_EMPTY, true, fileName));
    }
  }
  
  /**
   * null passes. Otherwise the path must exist, be a directory and be writable, checked in that
   * order with a separate generatepath message for each.
   */
  private void assertDir(String directory) throws GHCTLException {
    if (null == directory) {
      return;
    }
    File dirToVerify = new File(directory);
    if (!dirToVerify.exists()) {
      throw new GHCTLException(m_msgBndl.getMessage(PrCgMsgID.GENERATEPATH_NOT_EXISTS, true, directory));
    }
    if (!dirToVerify.isDirectory()) {
      throw new GHCTLException(m_msgBndl.getMessage(PrCgMsgID.GENERATEPATH_NOT_DIRECTORY, true, directory));
    }
    if (!dirToVerify.canWrite()) {
      throw new GHCTLException(m_msgBndl.getMessage(PrCgMsgID.GENERATEPATH_NO_PERM, true, directory));
    }
  }
  
  /**
   * This method validates the -batches user input argument and sanitizes it.
   */
  public void validateBatchesSyntax(String verb, String noun, HashMap<String, String> optVals)
      throws GHCTLException {

    // Turns a value such as "(a, b),(c)" into "(a,b),(c)". It fills in a domain for short names,
    // refuses duplicate and empty batches, validates every host at once, and stores the cleaned
    // value back under BATCHES_OPTION.
    String argVal = optVals.get(OptConstants.BATCHES_OPTION);

    if (argVal == null) {
      throw new GHCTLException(m_msgBndl.getMessage(PrCgMsgID.INVALID_BATCH_INPUT, true));
    }
    argVal = argVal.trim();
    // Refuses values without an outer pair of parentheses, such as "a,b" or "(a,b"; a lone "(" or
    // ")" is refused as well.
    if (argVal.isEmpty() || argVal.equals("(") || argVal.equals(")")
        || !(argVal.startsWith("(") && argVal.endsWith(")"))) {
      throw new GHCTLException(m_msgBndl.getMessage(PrCgMsgID.INVALID_BATCH_INPUT, true));
    }
    // Strips the outer parentheses; "()" leaves an empty string and is refused just below.
    String val = argVal.trim().substring(1, argVal.length() - 1);
    if (val == null || val.trim().isEmpty()) {
      throw new GHCTLException(m_msgBndl.getMessage(PrCgMsgID.INVALID_BATCH_INPUT, true));
    }
    // All whitespace is removed, so "( a , b )" becomes "a,b" and the node names below carry no
    // spaces.
    val = val.replaceAll("\\s+", "");

    // user-specified batches without white-spaces
    Trace.out("user-specified batches without whitespaces : " + val);
    // Splitting at the literal sequence "),(" yields one string per batch: "a,b),(c" gives "a,b"
    // and "c".
    String[] vals = val.split(Pattern.quote(")") + "," + Pattern.quote("("));

    // compute the domain name of the first node, if it's specified as a FQDN
    Trace.out("retrieving domain name, if any ...");
    String hostDomain = null;
    // The search uses the first '.' anywhere in the whole value. The domain runs from that dot to
    // the next ',' or ')', whichever comes first. For "(a.dom,b),(c)" the dot is at 2, the comma
    // at 6 and the ')' at 8, so the domain is ".dom".
    int dotIndex = argVal.indexOf('.');
    if (dotIndex > -1) {
      // get the index of the first "," after the domain, if any
      int commaIndex = argVal.indexOf(",", dotIndex);
      // get the index of the first ")" after the domain
      int batchEndIndex = argVal.indexOf(")", dotIndex);
      // the domain ends at the end of the batch if no "," follows within it
      if (commaIndex == -1 || batchEndIndex < commaIndex) {
        hostDomain = argVal.substring(dotIndex, batchEndIndex).trim();
      } else {
        hostDomain = argVal.substring(dotIndex, commaIndex).trim();
      }
      Trace.out("domain name : %s", hostDomain);
    }

    StringBuilder cleanArgVal = new StringBuilder();
    // the set of all nodes specified in this operation
    List<String> nodes = new ArrayList<String>();
    // the batches are specified as (node1,node2),(node3),..
    for (String batch : vals) {
      cleanArgVal.append("(");
      Trace.out("user-specified batch : " + batch);
      // An empty batch such as the first one in "(),(a)" splits to an empty string and is refused
      // here.
      if (batch == null || batch.trim().isEmpty()) {
        Trace.out("user-specified batch %s is invalid ", batch);
        throw new GHCTLException(m_msgBndl.getMessage(PrCgMsgID.INVALID_BATCH_INPUT, true));
      }

      // check for duplicate nodes
      Trace.out("checking for duplicate nodes ...");
      List<String> batchNodes = Arrays.asList(batch.split(","));
      for (String node : batchNodes) {
        // append the domain to nodes not specified as a FQDN
        if (hostDomain != null && node.indexOf('.') == -1) {
          node = node.trim() + hostDomain;
        }
        // Duplicates are found across all batches, not only within one, so "(a),(a)" is refused.
        if (nodes.contains(node)) {
          Trace.out("Duplicate node : %s", node);
          throw new GHCTLException(m_msgBndl.getMessage(PrCgMsgID.BATCH_DUP_NODE, true, node));
        }
        nodes.add(node);
        cleanArgVal.append(node + ",");
      }
      // delete the trailing ","
      cleanArgVal.deleteCharAt(cleanArgVal.length() - 1);
      cleanArgVal.append(")");
      // separator before the next batch
      cleanArgVal.append(",");
    }
    // delete the trailing "," of the last batch
    cleanArgVal.deleteCharAt(cleanArgVal.length() - 1);
    Trace.out("sanitized -batches value : %s", cleanArgVal.toString());

    // validate the entire set of nodes in one shot so that if there is any
    // failure, the error message would contain all the failing nodes
    try {
      // All nodes are validated in one call, and the ClusterException message is passed on
      // unchanged.
      oracle.ops.util.Utils.validateHostNames(nodes);
    } catch (ClusterException e) {
      Trace.out("specified hosts are invalid : %s", e.getMessage());
      throw new GHCTLException(e.getMessage());
    }

    // add the sanitized value the map
    optVals.put(OptConstants.BATCHES_OPTION, cleanArgVal.toString());
  }

  public void validateDrainTime(String verb, String noun, HashMap<String, String> optVals)
      throws GHCTLException {

    // The drain timeout must be an integer of 0 or more; "0" passes, and "-1" and "abc" both give
    // the same message.
    String drain = optVals.get(OptConstants.DRAINTIMEOUT_OPTION);
    try {
      Integer intDrain = Integer.parseInt(drain);
      if (intDrain < 0) {
        throw new GHCTLException(m_msgBndl.getMessage(PrCgMsgID.INVALID_DRAIN_TIMEOUT, true));
      }
    } catch (NumberFormatException nfe) {
      Trace.out("Invalid drain time value : " + nfe);
      throw new GHCTLException(m_msgBndl.getMessage(PrCgMsgID.INVALID_DRAIN_TIMEOUT, true));
    }
  }

  public void sanitizeHomePath(String verb, String noun, HashMap<String, String> optVals)
      throws GHCTLException {
    // Blank or missing sourcehome is left alone. Otherwise the trimmed value loses its trailing
    // separators and is stored back, so "/u01/home//" becomes "/u01/home", while "/" is kept
    // because the loop stops at length 1.
    String argVal = optVals.get("sourcehome");
    if (argVal == null || argVal.trim().isEmpty()) {
      return;
    }
    argVal = argVal.trim();
    // trim trailing slashes
    while (argVal.endsWith(File.separator) && argVal.length() > 1) {
      argVal = argVal.substring(0, argVal.length() - 1);
    }
    Trace.out("sanitized value of -sourcehome : %s", argVal);
    optVals.put("sourcehome", argVal);
  }

  public void sanitizeDestHomePath(String verb, String noun, HashMap<String, String> optVals)
      throws GHCTLException {
    // Does the same for the desthome option: "/u02/home/" is stored as "/u02/home".
    String argVal = optVals.get(OptConstants.DESTHOME_PATH_OPTION);
    if (argVal == null || argVal.trim().isEmpty()) {
      return;
    }
    argVal = argVal.trim();
    // trim trailing slashes
    while (argVal.endsWith(File.separator) && argVal.length() > 1) {
      argVal = argVal.substring(0, argVal.length() - 1);
    }
    Trace.out("sanitized value of -desthome : %s", argVal);
    optVals.put(OptConstants.DESTHOME_PATH_OPTION, argVal);
  }

  public void validateDbHomesSyntax(String verb, String noun, HashMap<String, String> optVals)
      throws GHCTLException {

    // Expects src=dst pairs separated by commas. It removes all whitespace and trailing separators
    // from each side, refuses any name repeated anywhere on either side, and stores back the
    // joined result, for example " a/ = b " becomes "a=b".
    String argVal = optVals.get(OptConstants.DBHOMES_OPTION);
    if (argVal == null || argVal.trim().isEmpty()) {
      throw new GHCTLException(m_msgBndl.getMessage(PrCgMsgID.INVALID_DBHOMES_INPUT, true));
    }
    Trace.out("value of -dbhomes : %s", argVal);
    // Trailing empty pieces are dropped by split, so "a=b," yields one pair, but "a=b,,c=d" keeps
    // an empty piece that fails the '=' test.
    String pairs[] = argVal.trim().replaceAll("\\s+", "").split(",");
    if (pairs == null || pairs.length == 0) {
      throw new GHCTLException(m_msgBndl.getMessage(PrCgMsgID.INVALID_DBHOMES_INPUT, true));
    }

    String sanitizedArgVal = "";
    // The set of all source-dest home pairs specified in this operation
    List<String> wcNames = new ArrayList<String>();
    // The -dbhomes option has the following format:
    // -dbhomes srcWCName=dstWCName,srcWCName2=dstWCName2
    for (String pair : pairs) {
      Trace.out("source-destination wc pair : %s", pair);
      if (!pair.contains("=")) {
        Trace.out("incorrect format");
        throw new GHCTLException(m_msgBndl.getMessage(PrCgMsgID.INVALID_DBHOMES_INPUT, true));
      }

      // check for duplicate source wc names
      Trace.out("checking for duplicate source wc names ...");
      // The limit of 2 splits only at the first '=', so "a=b=c" gives source "a" and destination
      // "b=c".
      String vals[] = pair.split("=", 2);

      String srcWC = vals[0];
      Trace.out("source home : %s", srcWC);
      srcWC = srcWC.trim();
      // trim trailing slashes
      while (srcWC.endsWith(File.separator) && srcWC.length() > 1) {
        srcWC = srcWC.substring(0, srcWC.length() - 1);
      }

      String dstWC = vals[1];
      Trace.out("dest home : %s", dstWC);
      dstWC = dstWC.trim();
      // trim trailing slashes
      while (dstWC.endsWith(File.separator) && dstWC.length() > 1) {
        dstWC = dstWC.substring(0, dstWC.length() - 1);
      }
      Trace.out("sanitized source home : %s and sanitized dest home : %s", srcWC, dstWC);
      // Source and destination names share one list, so "a=b,b=c" is refused because "b" already
      // appeared as a destination, and so is "a=a".
      if (srcWC.isEmpty() || wcNames.contains(srcWC) || dstWC.isEmpty()
          || wcNames.contains(dstWC)) {
        Trace.out("source or dest home was not specified or was duplicated");
        throw new GHCTLException(m_msgBndl.getMessage(PrCgMsgID.INVALID_DBHOMES_INPUT, true));
      }
      wcNames.add(srcWC);
      wcNames.add(dstWC);

      sanitizedArgVal += srcWC + "=" + dstWC + ",";
    }
    // delete the trailing ","
    sanitizedArgVal = sanitizedArgVal.substring(0, sanitizedArgVal.length() - 1);
    Trace.out("sanitized value of -dbhomes : %s", sanitizedArgVal);
    optVals.put(OptConstants.DBHOMES_OPTION, sanitizedArgVal);
  }

  public void validateStopOption(String verb, String noun, HashMap<String, String> optVals)
      throws GHCTLException {

    String option = optVals.get(OptConstants.STOPOPTION_OPTION);
    try {
      // The stop option must name a member of StopOptions; the lookup result itself is discarded.
      StopOptions.getEnumMember(option);
    } catch (DatabaseException e) {
      Trace.out("Invalid stop option : " + e);
      throw new GHCTLException(m_msgBndl.getMessage(PrCdMsgID.INVALID_STOP_OPTION, true, option));
    }
  }

  public void validateCCList(String verb, String noun, HashMap<String, String> optVals) throws GHCTLException {

    // Each comma-separated entry of cc is checked with the same pattern as email, and the first
    // bad entry is reported.
    String cclist = optVals.get("cc");
    Trace.out("cclist option value is ..." + cclist);
    String[] emailArr = cclist.split(",");
    for (String email:emailArr) {
      internalCheckEmailAddressFormat(email);
    }

  }

  public void checkEmailAddressFormat(String verb, String noun, HashMap<String, String> optVals) throws GHCTLException {
    String emailAddress = optVals.get("email");
    internalCheckEmailAddressFormat(emailAddress);

  }

  private void internalCheckEmailAddressFormat(String emailAddress) throws GHCTLException {
    // The local part is letters, digits, '_', '-' or '+', optionally followed by dot-separated
    // parts. After '@' come hyphenated labels and dot-separated parts, and the last part must be
    // at least two letters. matches() tests the whole string, so surrounding spaces fail.
    String EMAIL_PATTERN = "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@" + "[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";
    Trace.out("Checking email address: " + emailAddress + " is in valid format");
    Boolean b = emailAddress.matches(EMAIL_PATTERN);
    if (!b) {
      throw new GHCTLException(m_msgBndl.getMessage(PrCgMsgID.INVALID_EMAIL_ADDRESS_FORMAT , true, emailAddress));
    }
  }

  /**
   * Checks that a name contains none of the characters $@"'>();*? and is
   * at most 255 characters long.
   * 
   * @param name
   *          the name to check
   * 
   * @return boolean true if the string does NOT contain an excluded character
   *         and is NOT too long.
   */

  private boolean validateNames(String name) {

    // Check for disallowed characters
    if (name.matches(".*[$@\"'>();*?].*")) {
      // The leading and trailing ".*" let matches(), which tests the whole string, find a
      // forbidden character anywhere in the name.
      return false;
    }

    // Check length
    if (name.length() > 255) {
      return false;
    }
    
    // All other checks pass, return true
    return true;

  } 

  public void validateSAF(String verb, String noun, HashMap<String, String> optVals)
      throws GHCTLException {

    // SAF must be an integer from 0 to 99; "100" and "x" give the same message.
    String saf = optVals.get(OptConstants.SAF_OPTION);
    try {
      Integer intSAF = Integer.parseInt(saf);
      if (intSAF < 0 || intSAF > 99) {
        throw new GHCTLException(m_msgBndl.getMessage(PrCgMsgID.INVALID_SAF, true));
      }
    } catch (NumberFormatException nfe) {
      Trace.out("Invalid saf value : " + nfe);
      throw new GHCTLException(m_msgBndl.getMessage(PrCgMsgID.INVALID_SAF, true));
    }
  }

  public void validateStagger(String verb, String noun, HashMap<String, String> optVals)
      throws GHCTLException {

    // The stagger size must be a positive integer; "0" is refused.
    String argval = optVals.get(OptConstants.STAGGER_OPTION);
    try {
      Integer size = Integer.parseInt(argval);
      if (size <= 0) {
        throw new GHCTLException(m_msgBndl.getMessage(PrCgMsgID.INVALID_STAGGER, true));
      }
    } catch (NumberFormatException nfe) {
      Trace.out("Invalid stagger value : %s", nfe.getMessage());
      throw new GHCTLException(m_msgBndl.getMessage(PrCgMsgID.INVALID_STAGGER, true));
    }
  }

  public void validateRaconeTimeout(String verb, String noun, HashMap<String, String> optVals)
      throws GHCTLException {

    // The timeout must be an integer from 1 to 720; "0", "721" and "abc" give the same message.
    String argval = optVals.get(OptConstants.RACONETIMEOUT_OPTION);
    try {
      int timeout = Integer.parseInt(argval);
      if (timeout < 1 || timeout > 720) {
        throw new GHCTLException(m_msgBndl.getMessage(PrCgMsgID.INVALID_RACONETIMEOUT, true));
      }
    } catch (NumberFormatException nfe) {
      Trace.out("Invalid timeout value : %s", nfe.getMessage());
      throw new GHCTLException(m_msgBndl.getMessage(PrCgMsgID.INVALID_RACONETIMEOUT, true));
    }
  }

  public void validateAuditDates(String verb, String noun, HashMap<String, String> optVals)
    throws GHCTLException{

    // Each date option given must parse with the pattern yyyy-MM-dd. field is set before each
    // parse, so a ParseException names the option that failed. Only from and to are compared, and
    // equal dates pass because before() is strict.
    DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
    String before = optVals.get("before");
    String since = optVals.get("since");
    String from = optVals.get("from");
    String to = optVals.get("to");
    Date fromDate = null;
    Date toDate = null;
    String field = null;
    try {
      if (before != null) {
        field = "before";
        format.parse(before);
      }
      if (since != null) {
        field = "since";
        format.parse(since);
      }
      if (from != null) {
        field = "from";
        fromDate = format.parse(from);
      }
      if (to != null) {
        field = "to";
        toDate = format.parse(to);
      }
      if (fromDate != null && toDate != null) {
        // if to date is before from date, it's not a valid date range
        if (toDate.before(fromDate)) {
          throw new GHCTLException(m_msgBndl.getMessage(
                                     PrCgMsgID.INVALID_DATE_RANGE, true));
        }
      }
    } catch (ParseException e) {
      Object[] msgArgs = { field };
      throw new GHCTLException(m_msgBndl.getMessage(PrCgMsgID.INVALID_DATE_VALUE, true, msgArgs));
    }
  }
  
  public void valNewnodesOpt( String verb, String noun,
                          HashMap<String, String> optVals)
                          throws GHCTLException {
      // addnode on gihome is refused on GHC before the node list is read.
      if (verb.equals("addnode") && noun.equals("gihome") && (m_containerType == GHContainerType.GHC)) {
          throw new GHCTLException(m_msgBndl.getMessage(
                  PrCgMsgID.ADD_DEL_NODE_GI_GHC_NOT_SUPPORTED, true));
      }
      String clusternodes = optVals.get(OptConstants.NEWNODES_OPTION);
      // Every entry must be name:vip or name:vip:type, and all entries must have the same number
      // of parts as the first one. For example "n1:v1,n2:v2:HUB" is refused with
      // NODE_ELEMS_MISMATCH, and "n1:" splits to one part and is refused as invalid.
      String[] nodeInfoArr = clusternodes.split(",");
      int elems = 0;
      
	// While looping through the nodes - we will validate that there is a
	// valid field on either side of the ':' that separates the nodeName
	// and its vipName.

      for (String nodeInfo : nodeInfoArr) {
          String[] nodeArr = nodeInfo.split(":");
                    
          if (elems == 0) {
              elems = nodeArr.length;
              
		// There are two valid formats being supported for node specification.
              // They are either
              // nodeName:nodeVip or nodeName:nodeVip:nodeType
              if (!(elems == 2 || elems == 3)) {
                  throw new GHCTLException(m_msgBndl.getMessage(
                          PrCgMsgID.INVALID_CLUSTERNODES, true, nodeInfo));
              }
          } else if (elems != nodeArr.length) {
              throw new GHCTLException(m_msgBndl.getMessage(
                      PrCgMsgID.NODE_ELEMS_MISMATCH, true, nodeInfo));
          }
          
          // A blank name or vip, such as " :v1", is refused.
          if (elems == 2 && (nodeArr[0] == null || nodeArr[1] == null  
                  ||  nodeArr[0].trim().isEmpty() || nodeArr[1].trim().isEmpty())) {
              throw new GHCTLException(m_msgBndl.getMessage(
                      PrCgMsgID.INVALID_CLUSTERNODES, true, nodeInfo));
          }
          if (elems == 3 && (nodeArr[0] == null || nodeArr[1] == null 
                  || nodeArr[2] == null || nodeArr[0].trim().isEmpty()
                  || nodeArr[1].trim().isEmpty() || nodeArr[2].trim().isEmpty())) {
              throw new GHCTLException(m_msgBndl.getMessage(
                      PrCgMsgID.INVALID_CLUSTERNODES, true, nodeInfo));
          }
          
          // The third part, when present, must be HUB or LEAF in any case, for example
          // "n1:v1:leaf".
          if(elems == 3 &&  !nodeArr[2].equalsIgnoreCase("HUB") && !nodeArr[2].equalsIgnoreCase("LEAF")) {
              throw new GHCTLException(m_msgBndl.getMessage(
                      PrCgMsgID.INVALID_NODE_TYPE, true, nodeArr[2], nodeArr[0]));
          }
      }
  }
  
  /**
   * True when nodeName equals a cluster node name ignoring case; a failure to read the node list
   * is wrapped and passed on.
   */
  private boolean isNodePartOfCluster(String nodeName) throws GHCTLException {

    String[] nodes;
    try {
      nodes = Cluster.getNodes();
    } catch (ClusterException e) {
      Trace.out("ClusterException: " + e.getMessage());
      throw new GHCTLException(e);
    } 
    
    for (String node : nodes) {
      Trace.out("comparing " + nodeName + " with " + node);
        if (node.equalsIgnoreCase(nodeName)){
          Trace.out("Match found...");
          return true;
        }
    }
    return false;

  }
  
  /**
   * Validates the host names given with the -node and -targetnode options.
   */
  public static void validateNodes(String verb, String noun,
                            HashMap<String, String> optVals)
                            throws GHCTLException {
      
      // On GHC, deletenode on gihome and any image noun are refused before the host names are
      // read.
      if (verb.equals("deletenode") && noun.equals("gihome") && (m_containerType == GHContainerType.GHC)) {
          throw new GHCTLException(m_msgBndl.getMessage(
                  PrCgMsgID.ADD_DEL_NODE_GI_GHC_NOT_SUPPORTED, true));
      }
      
      if (noun.equals("image") && (m_containerType == GHContainerType.GHC)) {
          throw new GHCTLException(m_msgBndl.getMessage(PrCgMsgID.TARGETNODE_GHC_NOT_SUPPORTED, true));
      }
      
      String nodeVal = optVals.get("node");
      String tgtNodeVal = optVals.get(OptConstants.TARGET_NODE_OPTION);
      // At least one of node and targetnode must be present; otherwise an internal-error message
      // with a fixed tag is raised.
      if ( (nodeVal == null) && (tgtNodeVal == null)) {
          throw new GHCTLException(
                  m_msgBndl.getMessage(PrCgMsgID.UNEXPECTED_INTERNAL_ERROR, true,
                          "CmdOption-validateNodes-1"));
      }
      
      List<String> hosts = new ArrayList<String>();
      if (nodeVal != null) {
          // The node value is trimmed as a whole and split at commas, while targetnode is added as
          // a single entry without splitting. All names go to one validation call so the error can
          // name every bad host.
          hosts = new ArrayList<String>(Arrays.asList(nodeVal.trim().split(",")));
      }
      if (tgtNodeVal != null) {
          hosts.add(tgtNodeVal);
      }
      
      try {
          oracle.ops.util.Utils.validateHostNames(hosts);
      } catch (ClusterException e) {
          Trace.out(e);
          throw new GHCTLException(e.getMessage());
      }
  }
  
  public void validateGroups(String groupsStr) throws GHCTLException {
    
    Trace.out("In validateGroups");

    int index;
    String groupKeyword = null;
    String groupValue = "";
    // Each comma-separated entry must be keyword=value. The keyword is trimmed and must name an
    // OracleGroupsEnum member, and a non-empty value must pass validateGroupValue.
    String[] groups = groupsStr.split(",");
    
 
    for (String g : groups) {
      if ((index = g.indexOf("=")) == -1) {
        Trace.out("Invalid syntax for -groups option");
        throw new GHCTLException(m_msgBndl.getMessage(
            PrCgMsgID.INVALID_SYNTAX_GROUPS, true));
      }
      
      groupKeyword = g.substring(0,index).trim();
      validateGroupKeyword(groupKeyword);
      
      // The value is taken after the first '=', untrimmed. "k=" skips the value check, and "k=a=b"
      // checks "a=b".
      groupValue = g.substring(index+1);
      if ( !groupValue.isEmpty()){
        
        if( !oracle.ops.util.Utils.validateGroupValue(groupValue) ) {
          Trace.out("Group value specified is invalid");
          throw new GHCTLException(m_msgBndl.getMessage(
                                            PrCgMsgID.INVALID_GROUPVALUE, true,groupValue));
        }
      }
      
      
    }     
    
  }

  public void validateGroupKeyword(String name) throws GHCTLException {

    try {
      // Only whether the lookup succeeds matters; its result is discarded.
      OracleGroupsEnum.getEnumMember(name);
    }
    catch (EnumConstNotFoundException e) {
      Trace.out("Invalid group keyword: " + name);  
      throw new GHCTLException(m_msgBndl.getMessage(
                                PrCgMsgID.INVALID_GROUPKEYWORD, true,name));
    }
  }
  
  public static void validateWCName(String verb, String noun, HashMap<String, String> optVals)
      throws GHCTLException {
    
    // Uses workingcopy, or patchedwc when workingcopy is missing or blank. The trimmed name must
    // be word characters only (letters, digits, '_') and at most 255 long: "wc_1" passes and
    // "wc-1" fails. When neither option has a value, an internal-error message with a fixed tag is
    // raised.
    String wcName= optVals.get("workingcopy");
    
    if ( (wcName == null) || (wcName.trim().isEmpty())) {
      wcName = optVals.get("patchedwc");
    }
    
    if ( (wcName != null) && !(wcName.trim().isEmpty())) {
      wcName = wcName.trim();
      
      if ( !(wcName.matches("\\w+") ) || (wcName.length() > 255) ){
        Trace.out("Working copy name is not valid");
        throw new GHCTLException(m_msgBndl.getMessage(
                                 PrCgMsgID.INVALID_WORKINGCOPY_NAME, true,wcName));
      }
    }  
    else {
      throw new GHCTLException(m_msgBndl.getMessage(
          PrCgMsgID.UNEXPECTED_INTERNAL_ERROR, true,"CmdOption-valWCName-1"));
    }
	}
  
  /*
   *  Timer value validation checks if it can be parsed by a SimpleDateFormat.
   *  A -since value must lie in the past; any other timer value must not be
   *  before the current time stamp, otherwise an exception is thrown.
   * */
  public static void validateTimerValue(String verb, String noun,
      HashMap<String, String> optVals)
          throws GHCTLException {
    SimpleDateFormat dateFormat = new SimpleDateFormat ("yyyy-MM-dd'T'HH:mm:ssX");    
    String dateValueInString = null;
    boolean isSchedule = true;
    
    String option = null;

    // enable osconfig always checks start. Otherwise a non-empty since is checked, and failing
    // that the schedule option. On GHC the schedule option is refused, but start on GHC is not.
    String since = optVals.get("since");
    // start timer value for enable osconfig, otherwise since timer value
    if (verb.equals("enable") && noun.equals("osconfig")) {
      dateValueInString = optVals.get("start");
      option = "start";
      isSchedule = false;
    }else if (since != null && !since.isEmpty()) {  
      dateValueInString = optVals.get("since");
      option = "since";
    } else {    // for schedule timer value
      dateValueInString = optVals.get(OptConstants.SCHEDULE_OPTION);
      option = OptConstants.SCHEDULE_OPTION;      
    } 

    if ((isSchedule) && (dateValueInString != null) && (m_containerType == GHContainerType.GHC)) {
        throw new GHCTLException(m_msgBndl.getMessage(
            PrCgMsgID.OPTION_NOT_ALLOWED_IN_RHPC, true, OptConstants.SCHEDULE_OPTION));
    }
    
    Date parsedDateObject = null;
    Date currentDateObject = new Date();
    
    try {
      // The value must match yyyy-MM-dd'T'HH:mm:ss followed by an ISO zone designator such as Z or
      // +05:30.
      parsedDateObject = dateFormat.parse (dateValueInString);
    }catch (ParseException e) {
      Trace.out("Invalid date: ParseException occured while validating option " + e.getMessage());  
      throw new GHCTLException(m_msgBndl.getMessage(PrCgMsgID.SCHEDULE_TIMER_VALUE_INVALID_PATTERN,
                                                    true, dateValueInString, option));
    }
    // When since is given, the parsed moment must be strictly before now. Otherwise it must not be
    // before now, which also applies to start for enable osconfig.
    if (since != null && !since.isEmpty()) {
      if (!parsedDateObject.before(currentDateObject)) {
        Trace.out("Invalid date: Specified date " + dateValueInString + 
            "is not in the past " + dateFormat.format(currentDateObject));
        throw new GHCTLException(m_msgBndl.getMessage(PrCgMsgID.INVALID_SINCE_TIME_VALUE,
            true, dateValueInString, option));        
      }            
    } else {
      if (parsedDateObject.before(currentDateObject)) {
        Trace.out("Invalid date: Specified date " + dateValueInString + "is before current time "
                  + dateFormat.format(currentDateObject));  
        throw new GHCTLException(m_msgBndl.getMessage(PrCgMsgID.SCHEDULE_TIMER_VALUE_EXPIRED, true,
                                                      dateValueInString, option));
      }
    }
  }
  
  public void validateSetupSSH(String verb, String noun,
                               HashMap<String, String> optVals)
                               throws GHCTLException {
    
    String sudoUser = optVals.get("sudouser");
    String root = optVals.get("root");
    
    if (sudoUser != null && root != null) {
      Trace.out("setupSSH command is being used without credentials");
    }
  }
  
  public void validateJobId(String verb, String noun,
                            HashMap<String, String> optVals)
                            throws GHCTLException {

    // Job operations are refused on GHC before the job id is read. Otherwise the id must be an
    // integer of 0 or more: "-1" gives INVALID_JOB_ID and "1a" gives JOBID_NON_INTEGER.
    String jobId = optVals.get(OptConstants.JOB_ID_OPTION);
    if (m_containerType == GHContainerType.GHC) {
        throw new GHCTLException(m_msgBndl.getMessage(PrCgMsgID.OPERATION_NOT_ALLOWED_IN_RHPC,
                true, (verb+" "+noun)));
    }
    
    try {
      Integer jobIdVal = Integer.parseInt(jobId);
      if (jobIdVal < 0) {
        throw new GHCTLException(m_msgBndl.getMessage(
            PrCgMsgID.INVALID_JOB_ID, true, jobId));
      }
    } catch (NumberFormatException nfe) {
      throw new GHCTLException(m_msgBndl.getMessage(
          PrCgMsgID.JOBID_NON_INTEGER, true, jobId));
  }
  }
  
  public void validateSeriesName(String verb, String noun, HashMap<String, String> optVals)
      throws GHCTLException {
    
    // The trimmed series name must pass validateNames; a missing or blank series raises an
    // internal-error message with a fixed tag.
    String seriesName= optVals.get("series");
    
    if (seriesName != null && !seriesName.trim().isEmpty()) {
      seriesName = seriesName.trim();
      
      if (!validateNames(seriesName)){
        Trace.out("Series name is not valid");
        throw new GHCTLException(m_msgBndl.getMessage(
                                 PrCgMsgID.INVALID_SERIES_NAME, true, seriesName));
      }
    }  
    else {
      throw new GHCTLException(m_msgBndl.getMessage(
          PrCgMsgID.UNEXPECTED_INTERNAL_ERROR, true,"CmdOption-valSeriesName-1"));
    }
	}
  
  public void validateRoleName(String verb, String noun, HashMap<String, String> optVals)
          throws GHCTLException {

      // The trimmed role name must pass validateNames; a missing or blank role raises an
      // internal-error message with a fixed tag.
      String roleName = optVals.get("role");

      if (roleName != null && !roleName.trim().isEmpty()) {
          roleName = roleName.trim();
          if (!validateNames(roleName)) {
              Trace.out("Role name is not valid");
              throw new GHCTLException(m_msgBndl.getMessage(
                      PrCgMsgID.INVALID_ROLE_NAME, true, roleName));
          }
      } else {
          throw new GHCTLException(m_msgBndl.getMessage(
              PrCgMsgID.UNEXPECTED_INTERNAL_ERROR, true,"CmdOption-valRoleName-1"));
      }
  }
  
  public void validateAttrFile(String verb, String noun, HashMap<String, String> optVals)
      throws GHCTLException{
    
    // The attribute file goes through assertFile, so a missing option passes, and a bad file is
    // reported with the response-file messages.
    String attrFile = optVals.get(OptConstants.ATTR_FILE_OPTION);
    assertFile(attrFile);    
  }

}
