package com.veltania.CosTrading;

import java.io.File;
import java.nio.file.Files;

import org.omg.CORBA.DefinitionKind;
import org.omg.CORBA.INTF_REPOS;
import org.omg.CORBA.ORB;
import org.omg.CORBA.Repository;
import org.omg.CORBA.RepositoryHelper;

/**
 * Runs the Interface Repository of idl/Printing.idl as the README starts it, with bin/ir, in the
 * project folder. Its classpath is the one mvn copies to target/ir-lib and target/lib.
 */
public final class IRProcess
{
  private final Process process;
  private final String ior;

  /**
   * Starts the repository and waits until it has written its IOR and answers through orb.
   */
  public IRProcess(ORB orb) throws Exception {
    File file = File.createTempFile("repository", ".ior");
    File log = File.createTempFile("repository", ".log");
    file.delete();
    file.deleteOnExit();
    log.deleteOnExit();
    process = new ProcessBuilder("bin/ir", "idl/Printing.idl", file.getPath())
        .redirectErrorStream(true).redirectOutput(log).start();

    while (file.length() == 0) {
      if (!process.isAlive()) {
        throw new IllegalStateException("bin/ir failed:\n" + new String(Files.readAllBytes(log.toPath())));
      }
      Thread.sleep(100);
    }
    ior = new String(Files.readAllBytes(file.toPath())).trim();

    // The IOR is written a moment before the contents are defined; until then calls fail.
    Repository repository = RepositoryHelper.narrow(orb.string_to_object(ior));
    while (true) {
      try {
        repository.contents(DefinitionKind.dk_all, true);
        return;
      } catch (INTF_REPOS ex) {
        Thread.sleep(100);
      }
    }
  }

  public String ior() {
    return ior;
  }

  public void stop() throws InterruptedException {
    process.destroy();
    process.waitFor();
  }
}
