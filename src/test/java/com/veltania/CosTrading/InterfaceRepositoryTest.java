/*
 * Starts an Interface Repository process through IRProcess, then runs Server.main in a thread with
 * -ORBInitRef pointing at it and reads the trader's IOR from the file it writes. With that trader,
 * types whose interfaces derive from their super types' interfaces are accepted and one that does
 * not is refused. The repository must be up before the server starts; the finally block resets
 * IRUtil and stops the process so later tests run without it.
 */
package com.veltania.CosTrading;

import static org.junit.Assert.assertThrows;

import java.io.File;
import java.nio.file.Files;
import java.util.Properties;

import org.junit.Test;
import org.omg.CORBA.ORB;
import org.omg.CosTrading.LookupHelper;
import org.omg.CosTradingRepos.ServiceTypeRepository;
import org.omg.CosTradingRepos.ServiceTypeRepositoryHelper;
import org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.InterfaceTypeMismatch;
import org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.PropStruct;

/**
 * The trader started with an Interface Repository (bin/ir on idl/Printing.idl) checks the
 * interfaces of new service types against those of their super types.
 */
public class InterfaceRepositoryTest
{
  /**
   * Types here are checked only by interface, so they carry no properties.
   */
  private static final PropStruct[] NO_PROPS = new PropStruct[0];

  /**
   * The timeout bounds the waits for both the repository process and the server thread.
   */
  @Test(timeout = 120000)
  public void addTypeNeedsInterfaceDerivedFromSuperTypesInterface() throws Exception {
    ORB orb = ORB.init(new String[0], new Properties());
    IRProcess ir = new IRProcess(orb);
    try {
      File file = File.createTempFile("trader", ".ior");
      file.delete();
      file.deleteOnExit();
      Thread server = new Thread(() -> Server.main(new String[] {
          "-ior", file.getPath(), "-ORBInitRef", "InterfaceRepository=" + ir.ior() }));
      // A daemon thread does not keep the JVM alive when the tests end.
      server.setDaemon(true);
      server.start();
      // Stops waiting also if the server thread dies; the file was deleted above, so the read
      // below then throws.
      while (file.length() == 0 && server.isAlive()) {
        Thread.sleep(100);
      }

      ServiceTypeRepository repos = ServiceTypeRepositoryHelper.narrow(LookupHelper.narrow(
          orb.string_to_object(new String(Files.readAllBytes(file.toPath())).trim())).type_repos());
      // Interfaces are named both as a scoped name and as a repository id.
      repos.add_type("Printer", "::Printing::Printer", NO_PROPS, new String[0]);
      repos.add_type("ColourPrinter", "IDL:Printing/ColourPrinter:1.0", NO_PROPS, new String[] { "Printer" });
      // The Printer interface does not derive from ColourPrinter's, the interface of the super
      // type.
      assertThrows(InterfaceTypeMismatch.class, () -> repos.add_type(
          "PlainPrinter", "Printing::Printer", NO_PROPS, new String[] { "ColourPrinter" }));
    }
    finally {
      // The repository goes away; the trader of the other tests checks nothing.
      IRUtil.initialize(null);
      ir.stop();
    }
  }
}
