/*
 * Runs CmdOption's file and path checks against real files in a JUnit TemporaryFolder, created for
 * each test and deleted after it, so existence, directory and executable tests see actual
 * file-system state. fileWith writes text to a new file, whereas tmp.newFile alone leaves it
 * empty, which the response-file test relies on. The checks skip their local tests when the map
 * names a target node or a client.
 */
package oracle.cluster.gridhome.ghctl;

import java.io.File;
import java.nio.file.Files;

import oracle.cluster.resources.PrCgMsgID;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import static oracle.cluster.gridhome.ghctl.Checks.failure;
import static oracle.cluster.gridhome.ghctl.Checks.opts;
import static org.junit.Assert.assertEquals;

/**
 * The checks of image sources, client data files, action files and response files.
 */
public class FileOptionTest {

  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  private CmdOption cmd = new CmdOption();

  private File fileWith(String name, String text) throws Exception {
    // newFile throws IOException if the name already exists in the folder, so each name is used
    // once per test.
    File file = tmp.newFile(name);
    Files.write(file.toPath(), text.getBytes());
    return file;
  }

  @Test
  public void checksImageSourcePaths() throws Exception {
    String dir = tmp.getRoot().getPath();
    String file = fileWith("image.zip", "z").getPath();
    // A zip path must be absolute with an accepted archive suffix; the tar.gz path is accepted
    // although it is not created, while a relative name or a rar suffix fails.
    cmd.zipPathValidation("import", "image", opts("zip=" + file));
    cmd.zipPathValidation("import", "image", opts("zip=/stage/db.tar.gz"));
    // path and temploc must name existing directories; a file or a missing directory gives
    // INVLID_IMPORT_IMG_PATH for both.
    cmd.pathValidation("import", "image", opts("path=" + dir));
    cmd.validateTmpPath("register", "image", opts("temploc=" + dir));
    // pathowner must be an account known on this host, so root passes and an unknown user gives
    // INVALID_OWNER.
    cmd.ownerValidation("import", "image", opts("path=" + dir, "pathowner=root"));
    assertEquals(PrCgMsgID.INVLID_IMPORT_IMG_ZIP_PATH,
        failure(() -> cmd.zipPathValidation("import", "image", opts("zip=image.zip"))));
    assertEquals(PrCgMsgID.INVLID_IMPORT_IMG_ZIP_PATH,
        failure(() -> cmd.zipPathValidation("import", "image", opts("zip=/stage/db.rar"))));
    assertEquals(PrCgMsgID.INVLID_IMPORT_IMG_PATH,
        failure(() -> cmd.pathValidation("import", "image", opts("path=" + file))));
    assertEquals(PrCgMsgID.INVLID_IMPORT_IMG_PATH,
        failure(() -> cmd.validateTmpPath("register", "image", opts("temploc=" + dir + "/no"))));
    assertEquals(PrCgMsgID.INVALID_OWNER, failure(() -> cmd.ownerValidation("import", "image",
        opts("path=" + dir, "pathowner=no_such_user_42"))));
  }

  @Test
  public void skipsLocalChecksForRemoteImport() throws Exception {
    // With targetnode or client present, even a missing directory or an unknown owner passes.
    cmd.pathValidation("import", "image", opts("path=/no/such/dir", "targetnode=n1"));
    cmd.pathValidation("import", "image", opts("path=/no/such/dir", "client=c1"));
    cmd.ownerValidation("import", "image", opts("pathowner=no_such_user_42", "client=c1"));
  }

  @Test
  public void checksClientDataFiles() throws Exception {
    String dir = tmp.getRoot().getPath();
    // For add, toclientdata is a directory and the client name picks the file, so once c1.xml
    // exists, c1 fails with BLOBFILE_ALREADY_EXISTS, trailing slash or not; pointing at a file
    // gives INVLID_TOCLIENTDATA_PATH.
    cmd.clientdataPathValidation("add", "client", opts("toclientdata=" + dir, "client=c1"));
    // For export, clientdata names the file to write: a new path passes, an existing file gives
    // CLIENTDATAFILE_ALREADY_EXISTS, and a directory gives INVALID_CLIENTDATA_PATH.
    cmd.clientdataPathValidation("export", "client", opts("clientdata=" + dir + "/c2.xml"));
    String existing = fileWith("c1.xml", "<c/>").getPath();
    assertEquals(PrCgMsgID.BLOBFILE_ALREADY_EXISTS, failure(() -> cmd.clientdataPathValidation(
        "add", "client", opts("toclientdata=" + dir + "/", "client=c1"))));
    assertEquals(PrCgMsgID.INVLID_TOCLIENTDATA_PATH, failure(() -> cmd.clientdataPathValidation(
        "add", "client", opts("toclientdata=" + existing, "client=c2"))));
    assertEquals(PrCgMsgID.CLIENTDATAFILE_ALREADY_EXISTS, failure(() ->
        cmd.clientdataPathValidation("export", "client", opts("clientdata=" + existing))));
    assertEquals(PrCgMsgID.INVALID_CLIENTDATA_PATH, failure(() ->
        cmd.clientdataPathValidation("export", "client", opts("clientdata=" + dir))));
    // modify does not apply the export rules, so a directory passes.
    cmd.clientdataPathValidation("modify", "client", opts("clientdata=" + dir));
  }

  @Test
  public void checksActionScriptsAndFiles() throws Exception {
    File script = fileWith("action.sh", "#!/bin/sh\n");
    String path = script.getPath();
    // The script is checked before setExecutable, so the first call must fail; a regular file is
    // enough for actionfile, and a directory counts as not found for actionscript.
    assertEquals(PrCgMsgID.ACTIONSCRIPT_NOT_EXECUTABLE, failure(() ->
        cmd.validateActionScript("add", "useraction", opts("actionscript=" + path))));
    script.setExecutable(true);
    cmd.validateActionScript("add", "useraction", opts("actionscript=" + path));
    cmd.validateActionFile("add", "useraction", opts("actionfile=" + path));
    String dir = tmp.getRoot().getPath();
    assertEquals(PrCgMsgID.ACTIONSCRIPT_NOT_FOUND, failure(() ->
        cmd.validateActionScript("add", "useraction", opts("actionscript=" + dir))));
    assertEquals(PrCgMsgID.ACTIONFILE_NOT_FOUND, failure(() ->
        cmd.validateActionFile("add", "useraction", opts("actionfile=" + dir + "/none"))));
  }

  @Test
  public void checksResponseFilesInOrder() throws Exception {
    String dir = tmp.getRoot().getPath();
    String empty = tmp.newFile("empty.rsp").getPath();
    String full = fileWith("full.rsp", "a=b").getPath();
    // A response file must exist, be a regular file and hold data; attrfile follows the same rules
    // with the same ids.
    cmd.validateVerifyClientOptions("verify", "client", opts("responsefile=" + full));
    cmd.validateAttrFile("add", "image", opts("attrfile=" + full));
    assertEquals(PrCgMsgID.RESPONSEFILE_NOT_VALID, failure(() ->
        cmd.validateVerifyClientOptions("verify", "client", opts("responsefile=" + dir))));
    assertEquals(PrCgMsgID.RESPONSEFILE_NOT_EXISTS, failure(() ->
        cmd.validateVerifyClientOptions("verify", "client", opts("responsefile=" + dir + "/x"))));
    assertEquals(PrCgMsgID.RESPONSEFILE_EMPTY, failure(() ->
        cmd.validateAttrFile("add", "image", opts("attrfile=" + empty))));
  }

  @Test
  public void checksDiscoverClientOptions() throws Exception {
    String dir = tmp.getRoot().getPath();
    String full = fileWith("full.rsp", "a=b").getPath();
    // discover needs generatepath with a response file, or clusternodes with client and
    // oraclehome; clusternodes alone gives NODE_CLIENT_NOT_SUPPLIED.
    cmd.validateDiscoverClientOptions("discover", "client",
        opts("generatepath=" + dir, "responsefile=" + full));
    cmd.validateDiscoverClientOptions("discover", "client",
        opts("clusternodes=n1", "client=c1", "oraclehome=/u01/home"));
    assertEquals(PrCgMsgID.NODE_CLIENT_NOT_SUPPLIED, failure(() ->
        cmd.validateDiscoverClientOptions("discover", "client", opts("clusternodes=n1"))));
    // When generatepath and responsefile are both missing, the generatepath error is the one
    // reported.
    assertEquals(PrCgMsgID.GENERATEPATH_NOT_EXISTS, failure(() ->
        cmd.validateDiscoverClientOptions("discover", "client",
            opts("generatepath=" + dir + "/no", "responsefile=" + dir + "/no"))));
    // A generatepath that is a file fails as not a directory, even with no responsefile given.
    assertEquals(PrCgMsgID.GENERATEPATH_NOT_DIRECTORY, failure(() ->
        cmd.validateDiscoverClientOptions("discover", "client", opts("generatepath=" + full))));
  }
}
