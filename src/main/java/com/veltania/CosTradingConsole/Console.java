package com.veltania.CosTradingConsole;

import com.veltania.CosTradingConsole.Util.Connection;
import com.veltania.Util.AppHelper;
import com.veltania.Util.CORBA.GUI.MessageDialog;
import com.veltania.Util.CORBA.IORUtil;
import com.veltania.Util.CORBA.ORBManager;

import java.io.File;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.ORBPackage.InvalidName;
import org.omg.CosTrading.Lookup;
import org.omg.CosTrading.LookupHelper;

/**
 * Starts the console: one window on the trader named on the command line.
 *
 * <pre>
 * Console [ORB options] [IOR | FILE]
 * </pre>
 *
 * The trader is given as a stringified IOR or as a file holding one (such as the file the trader
 * writes), or, with neither, through the ORB's initial reference "TradingService". ORB options
 * (-ORBxxx value) are passed to the ORB. The application exits when its last window closes.
 */
public class Console
{
    public static void main(String[] args)
    {
        ORBManager.init(args, System.getProperties());

        StringBuffer msg = new StringBuffer();
        Lookup trader = getTrader(args, msg);

        if (trader == null) {
            System.err.println(msg);
            MessageDialog.showError(null, msg.toString());
            System.exit(1);
        }

        ConsoleWindow.createNewWindow(new Connection(trader)).setVisible(true);
    }

    /**
     * Returns the trader the arguments name, checked as the connect dialog checks it: the
     * reference must narrow to Lookup and answer a call. On failure returns null with the reason
     * in msg.
     */
    static Lookup getTrader(String[] args, StringBuffer msg)
    {
        org.omg.CORBA.Object object = null;
        boolean given = false;

        for (int i = 0; i < args.length; i++) {
            if (args[i].startsWith("-")) {
                // ORB options take one value, which the ORB has already read.
                i++;
            } else if (new File(args[i]).isFile() || args[i].indexOf(':') < 0) {
                // Stringified references all hold a colon ("IOR:", "corbaloc:"), so text
                // without one names a file.
                object = IORUtil.getObject(new File(args[i]), msg);
                given = true;
            } else {
                object = IORUtil.getObject(args[i].trim(), msg);
                given = true;
            }
        }

        if (!given) {
            try {
                object = ORBManager.ORB().resolve_initial_references("TradingService");
            } catch (InvalidName ex) {
                msg.append(AppHelper.getString("NoTraderKey"));
            } catch (SystemException ex) {
                msg.append(AppHelper.getString("CannotConnectKey"));
            }
        }

        if (object == null) {
            return null;
        }

        Lookup trader = null;

        try {
            trader = LookupHelper.narrow(object);
        } catch (SystemException ex) {
            // A reference of another type; a nil one narrows to null below.
        }

        if (trader == null) {
            msg.append(AppHelper.getString("InvalidLookupKey"));
            return null;
        }

        try {
            trader.lookup_if();
        } catch (SystemException ex) {
            msg.append(AppHelper.getString("CannotConnectKey"));
            return null;
        }

        return trader;
    }
}
